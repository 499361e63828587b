/*
 * Shows the exit overlay on top of its parent screen and draws one EXIT nameplate button over the
 * overlay's frame. show also makes the host's ads visible. A touch on that button plays the click,
 * resets the gesture and asks the host to exit the game.
 */
package com.belmevel.screen;

import com.belmevel.assets.AdController;
import com.belmevel.assets.AdPoint;
import com.belmevel.assets.GameHost;
import com.belmevel.assets.SoundManager;
import com.belmevel.assets.Textures;
import com.belmevel.e.TouchGestureHandler;
import com.belmevel.f.ButtonType;

/**
 * Exit overlay over the main menu: EXIT leaves the game, the close button returns. Back answers 200,
 * so the activity asks for a second press.
 */
public final class GameTransitionScreen extends OverlayScreen {
	private final GameHost host;
	private final Button exitButton;

	public GameTransitionScreen(BaseScreen parent, GameHost host) {
		super(true, true, parent);
		this.host = host;
		// The button is placed from the overlay's centre and top, so it moves with the overlay;
		// only its size is fixed.
		this.exitButton = new Button(centerX() + 157.0f, 2.0f + (computeTopY() - 30.0f), 230.0f, 60.0f, Textures.m_btxUiNameplateA,
				Textures.m_btxUiNameplateB, null, ButtonType.Exit);
		this.exitButton.setCellHeight(36);
		this.exitButton.setOffset(46.0f, -4.0f);
	}

	@Override
	public final int onAppEscape(AdPoint point) {
		return 200;
	}

	@Override
	public final void render() {
		super.render();
		this.batch.a();
		this.exitButton.draw(this.batch, 0);
		this.batch.b();
	}

	@Override
	public final void show(AdController controller) {
		super.show(controller);
		this.host.setAdsVisible(true);
	}

	@Override
	public final void handleInput(TouchGestureHandler input) {
		super.handleInput(input);
		// The isDone check stops a touch from exiting once the overlay reports itself done.
		// Resetting the input before exitGame keeps the same press from being handled again.
		if (!this.isDone() && input.isTouching() && this.exitButton.hitTest(this.touchPoint.a, this.touchPoint.b)) {
			SoundManager.playClick();
			input.reset();
			this.host.exitGame();
		}
	}

	@Override
	protected final float defaultHeight() {
		// A fixed overlay height of 224.
		return 224.0f;
	}
}
