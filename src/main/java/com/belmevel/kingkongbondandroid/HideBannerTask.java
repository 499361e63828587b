/*
 * UI-thread task that closes the banner through the AdManager singleton bound to the owning
 * activity.
 */
package com.belmevel.kingkongbondandroid;

final class HideBannerTask implements Runnable {

	final GameCallbacks owner;

	HideBannerTask(GameCallbacks owner) {

		this.owner = owner;
	}

	@Override
	public final void run() {

		AdManager adManager = AdManager.getInstance(owner.activity);
		adManager.closeBanner();
	}
}
