/*
 * Runnable posted by AdManager.setBannerPosition: on first use or after a position change it inits
 * the banner at the stored position, then shows it while the manager is live.
 */
package com.belmevel.kingkongbondandroid;

final class BannerShowTask implements Runnable {

	final AdManager manager;

	BannerShowTask(AdManager manager) {

		this.manager = manager;
	}

	@Override
	public final void run() {

		if (!manager.bannerShown || manager.bannerDirty) {
			manager.bannerAd.initBannerAd(manager.activity,
					manager.bannerPosition);

			manager.bannerShown = true;
			manager.bannerDirty = false;
		}

		if (manager.bannerAd != null && AdManager.instance != null) {
			manager.bannerAd.showBannerAd();
		}
	}
}
