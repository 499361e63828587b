// Stand-in for the game engine's application service, for running under Robolectric (no GL, no
// native code): it only tells the application type.
package com.badlogic.gdx;

public interface Application {
    /** The application type: always b_2.Android here. */
    b_2 b();
}
