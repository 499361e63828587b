// Stand-in for the game engine's audio service, for running under Robolectric: no sound output;
// sounds and music only keep their state.
package com.badlogic.gdx;

import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.files.FileHandle;

public interface Audio {
    Sound newSound(FileHandle file);

    Music newMusic(FileHandle file);
}
