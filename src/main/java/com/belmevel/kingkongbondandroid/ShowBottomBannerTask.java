/*
 * UI-thread task that resets ad flags and then asks AdManager to place the banner at the bottom
 * middle, which also shows it.
 */
package com.belmevel.kingkongbondandroid;

import com.letang.adunion.JoyBannerAdPosition;

final class ShowBottomBannerTask implements Runnable {

	final GameCallbacks owner;

	ShowBottomBannerTask(GameCallbacks owner) {

		this.owner = owner;
	}

	@Override
	public final void run() {

		owner.beforeShowAd();

		AdManager adManager = AdManager.getInstance(owner.activity);
		adManager.setBannerPosition(JoyBannerAdPosition.POS_MID_BOTTOM);
	}
}
