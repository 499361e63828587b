package com.belmevel.screen;

import com.badlogic.gdx.math.Matrix4;
import com.belmevel.assets.ScreenSize;
import com.belmevel.d.SaveData;

/**
 * One level card of the picker: the level's button with its stars, its title and description. It
 * slides in or out a screen width over 60 updates; a tap on the button gives the level number.
 */
final class LevelView {
	private static final float slideStep = ScreenSize.width / 60.0f;

	private final int level;
	private final String title;
	private final String description;
	private final StarButton button;
	private final Matrix4 shifted = new Matrix4();
	private final Matrix4 screen = new Matrix4();
	private float x = 0.0f;
	private float targetX = 0.0f;

	LevelView(SaveData data, int level, String title, int stars, String description) {
		this.level = level;
		this.title = title;
		this.description = description;
		this.button = new StarButton(ScreenSize.width / 2.0f - 50.0f, 190.0f, 64.0f, level, Integer.toString(level),
				data.isLevelCompleted(level));
		this.button.setCells(94, 64);
		this.button.setStarCount(stars);
		this.screen.a(0.0f, 0.0f, ScreenSize.width, ScreenSize.height);
	}

	final int getLevel() {
		return this.level;
	}

	final void exitToLeft() {
		slide(0.0f, -ScreenSize.width);
	}

	final void exitToRight() {
		slide(0.0f, ScreenSize.width);
	}

	final void enterFromLeft() {
		slide(-ScreenSize.width, 0.0f);
	}

	final void enterFromRight() {
		slide(ScreenSize.width, 0.0f);
	}

	private void slide(float from, float to) {
		this.x = from;
		this.targetX = to;
	}

	final void update() {
		if (this.x < this.targetX) {
			this.x = Math.min(this.x + slideStep, this.targetX);
		} else {
			this.x = Math.max(this.x - slideStep, this.targetX);
		}
		// Sixty float steps miss the target by a fraction: the last one stands exactly on it.
		if (Math.abs(this.targetX - this.x) < slideStep / 2) {
			this.x = this.targetX;
		}
	}

	/**
	 * Draws the card where it is, fading with the slide's progress.
	 */
	final void drawSliding(com.badlogic.gdx.graphics.g2d.a_2 batch, float progress) {
		batch.a(1.0f, 1.0f, 1.0f, progress);
		drawCard(batch);
	}

	final void draw(com.badlogic.gdx.graphics.g2d.a_2 batch, com.badlogic.gdx.graphics.b color) {
		batch.a(color);
		drawCard(batch);
	}

	private void drawCard(com.badlogic.gdx.graphics.g2d.a_2 batch) {
		this.shifted.a(-this.x, 0.0f, ScreenSize.width, ScreenSize.height);
		batch.a(this.shifted);
		batch.a();
		TextRenderer.drawText(batch, this.title, 250.0f, 330.0f);
		this.button.draw(batch, 0);
		TextRenderer.drawText(batch, this.description, 130.0f, 130.0f);
		batch.b();
		batch.a(this.screen);
	}

	/**
	 * The level number when the card stands still and its button is hit, 0 otherwise.
	 */
	final int hit(float touchX, float touchY) {
		return this.x == this.targetX && this.targetX == 0.0f && this.button.hitTest(touchX, touchY) ? this.level : 0;
	}
}
