/*
 * UI-thread task that resets ad flags, then shows the "gamedetail" ad through the AdManager
 * singleton.
 */
package com.belmevel.kingkongbondandroid;

final class ShowDetailAdTask implements Runnable {

	final GameCallbacks owner;

	ShowDetailAdTask(GameCallbacks owner) {

		this.owner = owner;
	}

	@Override
	public final void run() {

		owner.beforeShowAd();
		AdManager instance = AdManager.getInstance(owner.activity);
		instance.showAd("gamedetail");

	}
}
