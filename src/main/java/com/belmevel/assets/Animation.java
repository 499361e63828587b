package com.belmevel.assets;

import com.badlogic.gdx.graphics.g2d.a_2;
import com.badlogic.gdx.graphics.g2d.b;

/**
 * The frames of one sprite sheet row, played in a loop: update advances one frame every
 * TICKS_PER_FRAME calls.
 */
public final class Animation {
	private static final int TICKS_PER_FRAME = 5;

	private final b[] frames;
	private int frame = 0;
	private int ticks = 0;

	public Animation(b[] frames) {
		this.frames = frames;
	}

	public final void update() {
		if (++ticks >= TICKS_PER_FRAME) {
			ticks = 0;
			frame = (frame + 1) % frames.length;
		}
	}

	/**
	 * Draws the current frame stretched to w by h.
	 */
	public final void draw(a_2 batch, float x, float y, float w, float h) {
		batch.a(frames[frame], x, y, w, h);
	}

	/**
	 * Frame index of the row, for a still pose.
	 */
	public final b frame(int index) {
		return frames[index];
	}
}
