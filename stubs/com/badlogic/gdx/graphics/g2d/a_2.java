// Stand-in for the game engine's sprite batch, for running under Robolectric: no GL; it keeps the
// frame's draws in frameDraws (AndroidApplication clears them before each render).
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.math.Matrix4;

import java.util.ArrayList;
import java.util.List;

public class a_2 {
    /** One draw: the region, where and how large it was drawn, and the batch colour's alpha. */
    public static final class Draw {
        public final b region;
        public final float x;
        public final float y;
        public final float w;
        public final float h;
        public final float alpha;

        Draw(b region, float x, float y, float w, float h, float alpha) {
            this.region = region;
            this.x = x;
            this.y = y;
            this.w = w;
            this.h = h;
            this.alpha = alpha;
        }
    }

    /** Every draw of every batch since the last clear. */
    public static final List<Draw> frameDraws = new ArrayList<>();

    private boolean drawing;
    private float red = 1, green = 1, blue = 1, alpha = 1;
    private Matrix4 projection = new Matrix4();

    /** Begins; throws IllegalStateException when already begun. */
    public void a() {
        if (drawing) {
            throw new IllegalStateException("begin called twice");
        }
        drawing = true;
    }

    /** Ends; throws IllegalStateException when not begun. */
    public void b() {
        if (!drawing) {
            throw new IllegalStateException("end called without begin");
        }
        drawing = false;
    }

    /** Sets the projection. */
    public void a(Matrix4 projection) {
        this.projection = projection;
    }

    /** Sets the colour. */
    public void a(float red, float green, float blue, float alpha) {
        this.red = red;
        this.green = green;
        this.blue = blue;
        this.alpha = alpha;
    }

    public void a(com.badlogic.gdx.graphics.b colour) {
        a(colour.o, colour.p, colour.q, colour.r);
    }

    /** Draws the region at its own size. */
    public void a(b region, float x, float y) {
        a(region, x, y, region.a(), region.b());
    }

    public void a(b region, float x, float y, float w, float h) {
        if (!drawing) {
            throw new IllegalStateException("draw outside begin and end");
        }
        frameDraws.add(new Draw(region, x, y, w, h, alpha));
    }

    public void dispose() {
    }
}
