// Stand-in for the game engine's sound, for running under Robolectric: no audio output; it reads
// its file (so a missing file fails) and keeps whether it plays.
package com.badlogic.gdx.audio;

import com.badlogic.gdx.files.FileHandle;

public class Sound {
    private boolean playing;

    public Sound(FileHandle file) {
        file.readBytes();
    }

    public void play() {
        playing = true;
    }

    public void stop() {
        playing = false;
    }

    public boolean isPlaying() {
        return playing;
    }
}
