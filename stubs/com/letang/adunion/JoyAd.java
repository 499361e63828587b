// Stand-in for the ad service's interstitial ads, for running under Robolectric: no network; it
// keeps the keys of the ads asked for.
package com.letang.adunion;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

public class JoyAd {
    /** Keys passed to showAd, in order. */
    public static final List<String> shown = new ArrayList<>();

    public void initAd(Activity activity) {
    }

    public void showAd(String key) {
        shown.add(key);
    }

    public void resumeAd(Activity activity) {
    }

    public void destroyAd() {
    }
}
