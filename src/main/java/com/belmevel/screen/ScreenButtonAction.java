/*
 * Selector that carries a pressed button's id together with the screen it belongs to; getId
 * returns the id unchanged.
 */
package com.belmevel.screen;

public final class ScreenButtonAction implements Selector {

    private final int id;
    final BaseScreen owner;

    public ScreenButtonAction(final BaseScreen owner, final int id) {
        this.owner = owner;
        this.id = id;
    }

    @Override
    public final int getId() {
        return this.id;
    }
}
