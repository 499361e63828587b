/*
 * UI-thread task that resets ad flags, then shows the "gamepause" ad through the AdManager
 * singleton.
 */
package com.belmevel.kingkongbondandroid;

final class ShowPauseAdTask implements Runnable {

	final GameCallbacks owner;

	ShowPauseAdTask(GameCallbacks owner) {

		this.owner = owner;
	}

	@Override
	public final void run() {

		owner.beforeShowAd();

		AdManager instance = AdManager.getInstance(owner.activity);
		instance.showAd("gamepause");
	}
}
