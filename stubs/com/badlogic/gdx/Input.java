// Stand-in for the game engine's input service, for running under Robolectric: the state of
// pointers 0 and 1 as the Android view last saw them, and the processor touches and keys go to.
package com.badlogic.gdx;

public interface Input {
    /** x in pixels of the pointer. */
    int a(int pointer);

    /** Whether the pointer is down. */
    boolean b(int pointer);

    /** Sets the processor that touches and keys are handed to. */
    void a(n processor);
}
