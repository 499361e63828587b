// Stand-in for the game engine's graphics service, for running under Robolectric: no GL; it only
// reports the size of the game view.
package com.badlogic.gdx;

public interface Graphics {
    /** Width of the game view in pixels (the display's width while it is not laid out). */
    int c();

    /** Height of the game view in pixels (the display's height while it is not laid out). */
    int d();
}
