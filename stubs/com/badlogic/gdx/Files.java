// Stand-in for the game engine's file service, for running under Robolectric: internal files are
// the app's assets, external files lie under the external storage folder.
package com.badlogic.gdx;

import com.badlogic.gdx.files.FileHandle;

public interface Files {
    /** An internal file: the asset at path. */
    FileHandle a(String path);

    /** An external file: path under the external storage folder. */
    FileHandle b(String path);
}
