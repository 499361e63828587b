// Stand-in for the game engine's texture, for running under Robolectric: no GL; it keeps the
// decoded pixmap and its size.
package com.badlogic.gdx.graphics;

import com.badlogic.gdx.files.FileHandle;

public class Texture {
    public enum TextureFilter {
        Nearest, Linear
    }

    private final k pixmap;
    private TextureFilter minFilter = TextureFilter.Nearest;
    private TextureFilter magFilter = TextureFilter.Nearest;

    public Texture(TextureData data) {
        this.pixmap = data.a();
    }

    /** Decodes the file's image; throws when it is no image. */
    public Texture(FileHandle file) {
        byte[] bytes = file.readBytes();
        this.pixmap = new k(bytes, bytes.length);
    }

    /** Width in pixels. */
    public int b() {
        return pixmap.a();
    }

    /** Height in pixels. */
    public int c() {
        return pixmap.b();
    }

    public void setFilter(TextureFilter min, TextureFilter mag) {
        this.minFilter = min;
        this.magFilter = mag;
    }
}
