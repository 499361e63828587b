package com.belmevel.assets;

/**
 * The platform's side of the game: ads, links, sharing and leaving.
 */
public interface GameHost {
	void setAdsVisible(boolean visible);

	boolean isPosterReady();

	void openPosterLink();

	void openStore();

	void showDetailAd();

	void shareGame();

	void showDefaultAd();

	void exitGame();

	void showExitAd();

	void showPauseAd();

	void showStartAd();
}
