package com.belmevel.assets;

import com.badlogic.gdx.g;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.Texture.TextureFilter;

/**
 * The downloaded poster: the picture on top, and under it the poster screen's two buttons, each
 * normal and selected.
 */
public final class IntroTextures {
	public static com.badlogic.gdx.graphics.g2d.b background, bigNormal, bigSelected, smallNormal, smallSelected;

	/**
	 * Reads kkb/poster_nin1.png from external storage, where the poster download puts it.
	 */
	static void load() {
		Texture texture = new Texture(g.e.b("kkb/poster_nin1.png"));
		texture.setFilter(TextureFilter.Linear, TextureFilter.Linear);
		background = new com.badlogic.gdx.graphics.g2d.b(texture, 0, 0, ScreenSize.width, ScreenSize.height);
		bigNormal = new com.badlogic.gdx.graphics.g2d.b(texture, 0, ScreenSize.height, 192, 64);
		bigSelected = new com.badlogic.gdx.graphics.g2d.b(texture, 192, ScreenSize.height, 192, 64);
		smallNormal = new com.badlogic.gdx.graphics.g2d.b(texture, 384, ScreenSize.height, 64, 64);
		smallSelected = new com.badlogic.gdx.graphics.g2d.b(texture, 448, ScreenSize.height, 64, 64);
	}
}
