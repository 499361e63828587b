// Stand-in for the ad service's banner, for running under Robolectric: no network; it keeps where
// the banner was asked for and whether it shows.
package com.letang.adunion;

import android.app.Activity;

public class JoyBannerAd {
    public static boolean visible;
    public static JoyBannerAdPosition position;

    public void initBannerAd(Activity activity, JoyBannerAdPosition position) {
        JoyBannerAd.position = position;
    }

    public void showBannerAd() {
        visible = true;
    }

    public void closeBannerAd() {
        visible = false;
    }

    public void destroyBannerAd() {
        visible = false;
    }
}
