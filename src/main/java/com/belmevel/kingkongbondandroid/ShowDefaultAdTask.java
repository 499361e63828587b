/*
 * UI-thread task that resets ad flags, then shows the "gamedefault" ad through the AdManager
 * singleton.
 */
package com.belmevel.kingkongbondandroid;

final class ShowDefaultAdTask implements Runnable {

	final GameCallbacks owner;

	ShowDefaultAdTask(GameCallbacks owner) {

		this.owner = owner;
	}

	@Override
	public final void run() {

		owner.beforeShowAd();

		AdManager instance = AdManager.getInstance(owner.activity);
		instance.showAd("gamedefault");
	}
}
