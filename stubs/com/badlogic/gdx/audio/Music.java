// Stand-in for the game engine's music, for running under Robolectric: no audio output; it reads
// its file (so a missing file fails) and keeps whether it plays and loops.
package com.badlogic.gdx.audio;

import com.badlogic.gdx.files.FileHandle;

public class Music {
    private boolean playing;
    private boolean looping;

    public Music(FileHandle file) {
        file.readBytes();
    }

    public void play() {
        playing = true;
    }

    public void stop() {
        playing = false;
    }

    public void setLooping(boolean looping) {
        this.looping = looping;
    }

    public boolean isPlaying() {
        return playing;
    }
}
