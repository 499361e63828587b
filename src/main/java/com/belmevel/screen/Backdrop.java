package com.belmevel.screen;

import com.belmevel.assets.ScreenSize;
import com.belmevel.assets.Textures;
import com.belmevel.e.TouchGestureHandler;

/**
 * Draws one full-screen region under an overlay. With doors, the door art opens over it first: the
 * two halves slide out by their own widths.
 */
public final class Backdrop extends BaseScreen {
	private static final int openFrames = 40;

	private final com.badlogic.gdx.graphics.g2d.b region;
	private int doorFrames;

	private Backdrop(boolean doors, com.badlogic.gdx.graphics.g2d.b region) {
		this.region = region;
		this.doorFrames = doors ? openFrames : 0;
	}

	public static BaseScreen create(boolean doors, com.badlogic.gdx.graphics.g2d.b region) {
		return new Backdrop(doors, region);
	}

	@Override
	public final void render() {
		this.batch.a(this.projectionMatrix);
		this.batch.a(this.tweenColor());
		this.batch.a();
		this.batch.a(this.region, 0.0f, 0.0f, ScreenSize.width, ScreenSize.height);
		if (this.doorFrames > 0) {
			// Runs from 0, closed, to 1, open.
			float open = 1.0f - (float) this.doorFrames / openFrames;
			this.batch.a(1.0f, 1.0f, 1.0f, 1.0f - open);
			this.batch.a(Textures.m_btxRobotDoorA, 0.0f, 0.0f, ScreenSize.width, ScreenSize.height);
			this.batch.a(this.tweenColor());
			this.batch.a(Textures.m_btxRobotDoorB, -open * Textures.m_iDoorOpenAWidth, 0.0f);
			this.batch.a(Textures.m_btxRobotDoorC, ScreenSize.width - Textures.m_btxRobotDoorC.a() + open * Textures.m_iDoorOpenBWidth, 0.0f);
			this.doorFrames--;
		}
		this.batch.b();
	}

	@Override
	public final void handleInput(TouchGestureHandler input) {
		this.advanceTween();
	}
}
