// Stand-in for the game engine's application listener, for running under Robolectric: the game's
// life cycle as AndroidApplication calls it.
package com.badlogic.gdx;

public interface ApplicationListener {
    void create();

    void render();

    void pause();

    void resume();

    void dispose();
}
