/*
 * UI-thread task that resets ad flags, then shows the "gameexit" ad through the AdManager
 * singleton.
 */
package com.belmevel.kingkongbondandroid;

final class ShowExitAdTask implements Runnable {

	final GameCallbacks owner;

	ShowExitAdTask(GameCallbacks owner) {

		this.owner = owner;
	}

	@Override
	public final void run() {

		owner.beforeShowAd();

		AdManager instance = AdManager.getInstance(owner.activity);
		instance.showAd("gameexit");
	}
}
