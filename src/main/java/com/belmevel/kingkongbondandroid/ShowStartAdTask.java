/*
 * UI-thread task that resets ad flags, then shows the "gamestart" ad through the AdManager
 * singleton.
 */
package com.belmevel.kingkongbondandroid;

final class ShowStartAdTask implements Runnable {

	final GameCallbacks owner;

	ShowStartAdTask(GameCallbacks owner) {

		this.owner = owner;
	}

	@Override
	public final void run() {

		owner.beforeShowAd();

		AdManager instance = AdManager.getInstance(owner.activity);
		instance.showAd("gamestart");
	}
}
