/*
 * Keeps a wrapped screen alive: retains it on creation, mirrors each retain and release onto it,
 * and pushWrapped retains it once more before pushing it.
 */
package com.belmevel.screen;

public abstract class DelegatingScreen extends BaseScreen {
    protected final BaseScreen wrapped;

    protected DelegatingScreen(final BaseScreen wrapped) {
        this.wrapped = wrapped;
        this.wrapped.retain();
    }

    @Override
    public final void release() {
        this.wrapped.release();
        super.release();
    }

    @Override
    public final void retain() {
        this.wrapped.retain();
        super.retain();
    }

    protected final void pushWrapped() {
        this.wrapped.retain();
        super.pushScreen(this.wrapped);
    }
}
