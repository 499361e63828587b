/*
 * Builds the end-of-level overlay: a title chosen from the result, and a row of nameplate buttons.
 * Each button is tagged with a frame number that later serves as its action code. Rendering draws
 * the title and every button, passing the current selector's id for highlighting. A touch on a
 * button sets a selector for that frame and then navigates: 101 goes to the next level index, 102
 * to the same level again, and anything else to the level picker.
 */
package com.belmevel.screen;

import com.belmevel.assets.AdController;
import com.belmevel.assets.GameHost;
import com.belmevel.assets.Route;
import com.belmevel.assets.SoundManager;
import com.belmevel.assets.Textures;
import com.belmevel.e.TouchGestureHandler;
import com.belmevel.f.ButtonType;

import java.util.LinkedList;
import java.util.List;

/**
 * Result overlay over a finished level: NEXT (101) after a win that is not the last level, RETRY
 * (102) and QUIT (103) always. A win is saved when the overlay opens.
 */
final class ResultScreen extends OverlayScreen {
	private final List<Button> buttons = new LinkedList<Button>();
	private final GameHost host;
	private final int levelNumber;
	private final String title;

	ResultScreen(GameHost host, ResultType result, int levelNumber, LevelScreen owner) {
		super(false, true, owner);
		this.host = host;
		this.levelNumber = levelNumber;
		// FinalWin falls to the last branch, so any result other than Lose or Win is titled ALL
		// CLEAR.
		this.title = result == ResultType.Lose ? "LEVEL FAILED" : result == ResultType.Win ? "LEVEL CLEAR" : "ALL CLEAR";
		// Win and FinalWin both write the owner's save data at construction; a loss writes
		// nothing.
		if (result != ResultType.Lose) {
			owner.saveData.save();
		}
		float x = centerX() + 16.0f;
		float y = computeTopY() + 30.0f;
		// Only Win gets NEXT. RETRY and QUIT keep their slots 176 and 352 right of x, so after a
		// loss or FinalWin the first slot stays empty.
		if (result == ResultType.Win) {
			addButton(x, y, ButtonType.Next, 101);
		}
		addButton(x + 176.0f, y, ButtonType.Retry, 102);
		addButton(x + 352.0f, y, ButtonType.Quit, 103);
	}

	private void addButton(float x, float y, ButtonType type, int frame) {
		Button button = new Button(x, y, 160.0f, 60.0f, Textures.m_btxUiNameplateA, Textures.m_btxUiNameplateB, null, type);
		button.setFrame(frame);
		button.setCellHeight(36);
		button.setOffset(6.0f, -4.0f);
		this.buttons.add(button);
	}

	@Override
	public final void render() {
		super.render();
		this.batch.a();
		TextRenderer.drawText(this.batch, this.title, centerX() + 120.0f, computeTopY() + 150.0f);
		for (Button button : this.buttons) {
			// 0 is passed while no button has been picked yet.
			button.draw(this.batch, this.selector != null ? this.selector.getId() : 0);
		}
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
		// super.handleInput runs on every call; the button checks only run while a touch is
		// active.
		if (!input.isTouching()) {
			return;
		}
		for (Button button : this.buttons) {
			if (!button.hitTest(this.touchPoint.a, this.touchPoint.b)) {
				continue;
			}
			SoundManager.playClick();
			input.reset();
			this.setSelector(new ScreenButtonAction(this, button.getFrame()));
			switch (button.getFrame()) {
			case 101:
				this.navigateToIndex(this.levelNumber + 1);
				return;
			case 102:
				this.navigateToIndex(this.levelNumber);
				return;
			// QUIT (103) takes this branch, as would any other frame.
			default:
				this.navigateTo(Route.ToLevelPickerScreen);
				return;
			}
		}
	}
}
