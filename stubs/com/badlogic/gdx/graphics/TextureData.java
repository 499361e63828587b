// Stand-in for the game engine's texture data, for running under Robolectric: it hands over a pixmap.
package com.badlogic.gdx.graphics;

public interface TextureData {
    k a();
}
