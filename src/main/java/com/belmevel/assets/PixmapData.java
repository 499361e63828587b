/*
 * Holds one already decoded pixmap: a() returns that same instance each call, with nothing copied
 * or loaded.
 */
package com.belmevel.assets;

import com.badlogic.gdx.graphics.TextureData;
import com.badlogic.gdx.graphics.k;

/**
 * Texture data over a decoded pixmap.
 */
public final class PixmapData implements TextureData {
	private final k pixmap;

	public PixmapData(k pixmap) {
		this.pixmap = pixmap;
	}

	@Override
	public final k a() {
		return pixmap;
	}
}
