// Stand-in for the game engine's orthographic camera, for running under Robolectric: no matrices;
// it keeps the viewport and position and maps screen pixels to world units.
package com.badlogic.gdx.graphics;

import com.badlogic.gdx.g;
import com.badlogic.gdx.math.f;

public class OrthographicCamera {
    public final f position = new f();
    private float viewportWidth;
    private float viewportHeight;
    private boolean yDown;

    public OrthographicCamera() {
    }

    public OrthographicCamera(float viewportWidth, float viewportHeight) {
        this.viewportWidth = viewportWidth;
        this.viewportHeight = viewportHeight;
    }

    /** Sets the viewport to w by h and centres the position on it. */
    public void setToOrtho(boolean yDown, float w, float h) {
        this.yDown = yDown;
        this.viewportWidth = w;
        this.viewportHeight = h;
        position.set(w / 2, h / 2, 0);
    }

    /** Nothing to recompute: the stand-in keeps no matrices. */
    public void update() {
    }

    /** Maps v from screen pixels (y down, screen size g.b.c() by g.b.d()) to world units (y up, or down after setToOrtho(true, ...)). */
    public void unproject(f v) {
        float screenWidth = g.b.c();
        float screenHeight = g.b.d();
        float x = v.a / screenWidth * viewportWidth;
        float y = (yDown ? v.b : screenHeight - v.b) / screenHeight * viewportHeight;
        v.set(position.a - viewportWidth / 2 + x, position.b - viewportHeight / 2 + y, v.c);
    }
}
