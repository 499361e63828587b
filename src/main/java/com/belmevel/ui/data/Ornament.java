/*
 * Places one entry of Textures.m_btxStarBadges at a fixed position from a ten-entry table; an
 * index outside either array gives an ornament that draws nothing.
 */
package com.belmevel.ui.data;

import com.badlogic.gdx.graphics.g2d.a_2;
import com.badlogic.gdx.graphics.g2d.b;
import com.belmevel.assets.Textures;

public final class Ornament {

	private static float[][] positions = {{5, 21},{62, 27},{59, 2},{49, 21.5f},{2.8f, 23.2f},{16.5f, 20},{63, 23},{44, 17},{16, 25},{89, 5}};

	private final b image;
	private final float width;
	private final float height;
	private final float x;
	private final float y;
	public Ornament(int index) {
		if (index < 0 || index >= Textures.m_btxStarBadges.length || index >= positions.length){
			x = 100;
			y = 100;
			image = null;
			width = 0;
			height = 0;
			return;
		}
		
		b tex = Textures.m_btxStarBadges[index];

		x = positions[index][0];
		y = positions[index][1];
		width = tex.a() * 0.1475f;
		// Width is 0.1475 of tex.a(), and height is width scaled by tex.b() / tex.a() and then
		// 0.95; for a() 200 and b() 100, width is 29.5 and height 14.0125.
		height = width / tex.a() * tex.b() * 0.95f;
		this.image = tex;
	
}

	public final void draw(a_2 batch) {
	
		if (image == null){
			return;
		}
		
		batch.a(image, x, y, width, height);
	}
}
