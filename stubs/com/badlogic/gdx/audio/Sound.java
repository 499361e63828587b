// Stand-in for the game engine's sound, for running under Robolectric: no audio output; it reads
// its file (so a missing file fails) and counts its plays.
package com.badlogic.gdx.audio;

import com.badlogic.gdx.files.FileHandle;

public class Sound {
    private int plays;
    private boolean playing;

    public Sound(FileHandle file) {
        file.readBytes();
    }

    public void play() {
        plays++;
        playing = true;
    }

    public void stop() {
        playing = false;
    }

    public boolean isPlaying() {
        return playing;
    }

    public int playCount() {
        return plays;
    }
}
