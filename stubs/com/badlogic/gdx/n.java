// Stand-in for the game engine's input processor interface, for running under Robolectric.
// Coordinates are view pixels, y down.
package com.badlogic.gdx;

public interface n {
    /** A pointer went down at (x, y). */
    boolean a(int x, int y);

    /** A pointer went up at (x, y). */
    boolean b(int x, int y);

    /** A pointer moved to (x, y) while down. */
    boolean c(int x, int y);

    /** A key went down. */
    boolean a(int keyCode);

    /** A key went up. */
    boolean b(int keyCode);
}
