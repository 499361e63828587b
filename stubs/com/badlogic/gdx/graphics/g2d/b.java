// Stand-in for the game engine's texture region, for running under Robolectric: a rectangle of a
// texture, which may be flipped in x.
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.graphics.Texture;

public class b {
    private final Texture texture;
    private final int x;
    private final int y;
    private final int width;
    private final int height;
    private boolean flipped;

    public b(Texture texture, int x, int y, int width, int height) {
        this.texture = texture;
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    /** Width in pixels. */
    public int a() {
        return width;
    }

    /** Height in pixels. */
    public int b() {
        return height;
    }

    /** Flips the region in x (again to undo). */
    public void c() {
        flipped = !flipped;
    }
}
