// Stand-in for the game engine's colour, for running under Robolectric: o, p, q, r are red, green,
// blue, alpha.
package com.badlogic.gdx.graphics;

public class b {
    public float o;
    public float p;
    public float q;
    public float r;

    public b(float red, float green, float blue, float alpha) {
        this.o = red;
        this.p = green;
        this.q = blue;
        this.r = alpha;
    }
}
