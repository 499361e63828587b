// Stand-in for the game engine's 3D vector, for running under Robolectric: a, b, c are x, y, z.
package com.badlogic.gdx.math;

public class f {
    public float a;
    public float b;
    public float c;

    public f() {
    }

    public f set(float x, float y, float z) {
        this.a = x;
        this.b = y;
        this.c = z;
        return this;
    }
}
