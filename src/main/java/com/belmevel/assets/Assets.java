package com.belmevel.assets;

/**
 * Label images of the Chinese star sheet, filled in Textures.loadAll.
 */
public final class Assets {
	public static com.badlogic.gdx.graphics.g2d.b startButton, moreButton, rankButton, exitButton, restartButton, nextButton,
			onButton, offButton, pauseButton, soundButton, optionsButton, musicButton;
}
