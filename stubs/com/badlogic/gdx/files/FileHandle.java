// Stand-in for the game engine's file handle, for running under Robolectric: an internal file is
// read from the app's assets, an external one from a java.io.File.
package com.badlogic.gdx.files;

import android.content.res.AssetManager;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

public class FileHandle {
    private final String path;
    private final AssetManager assets;
    private final File file;

    /** An internal file: the asset at path. */
    public FileHandle(String path, AssetManager assets) {
        this.path = path;
        this.assets = assets;
        this.file = null;
    }

    /** An external file. */
    public FileHandle(String path, File file) {
        this.path = path;
        this.assets = null;
        this.file = file;
    }

    /** The whole file; throws RuntimeException when it cannot be read. */
    public byte[] readBytes() {
        try {
            if (file != null) {
                return java.nio.file.Files.readAllBytes(file.toPath());
            }
            try (InputStream in = assets.open(path)) {
                return in.readAllBytes();
            }
        } catch (IOException e) {
            throw new RuntimeException("Cannot read " + path, e);
        }
    }
}
