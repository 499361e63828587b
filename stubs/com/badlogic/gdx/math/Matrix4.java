// Stand-in for the game engine's 4x4 matrix, for running under Robolectric: only orthographic
// projections, kept as 16 floats (column-major).
package com.badlogic.gdx.math;

public class Matrix4 {
    private final float[] val = new float[16];

    public Matrix4() {
        val[0] = val[5] = val[10] = val[15] = 1;
    }

    /** A 2D orthographic projection of the rectangle at (x, y) sized w by h. */
    public Matrix4 a(float x, float y, float w, float h) {
        return a(x, x + w, y, y + h, 0, 1);
    }

    /** An orthographic projection of the box left..right, bottom..top, near..far. */
    public Matrix4 a(float left, float right, float bottom, float top, float near, float far) {
        java.util.Arrays.fill(val, 0);
        val[0] = 2 / (right - left);
        val[5] = 2 / (top - bottom);
        val[10] = -2 / (far - near);
        val[12] = -(right + left) / (right - left);
        val[13] = -(top + bottom) / (top - bottom);
        val[14] = -(far + near) / (far - near);
        val[15] = 1;
        return this;
    }
}
