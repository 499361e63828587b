/*
 * Wraps a JoyAd and a JoyBannerAd in a lazily created singleton bound to one Activity. getInstance
 * builds it once, and later calls return the same object and ignore their argument until destroyAd
 * clears the static instance. The banner position is recorded here and applied by a BannerShowTask
 * run on the UI thread, which reads bannerShown, bannerDirty and bannerPosition directly.
 */
package com.belmevel.kingkongbondandroid;

import android.app.Activity;

import com.letang.adunion.JoyAd;
import com.letang.adunion.JoyBannerAd;
import com.letang.adunion.JoyBannerAdPosition;

public final class AdManager {

    /**
     * Non-null between the first getInstance call and destroyAd; the other methods check it so
     * calls on a held reference do nothing after teardown.
     */
    static AdManager instance = null;

    private JoyAd joyAd = null;

    Activity activity = null;
    boolean bannerShown = false;
    JoyBannerAd bannerAd = null;

    private boolean initialized = false;

    JoyBannerAdPosition bannerPosition = JoyBannerAdPosition.POS_LEFT_TOP;
    boolean bannerDirty = false;

    private AdManager(Activity act) {
        if (!initialized) {
            initialized = true;
            activity = act;
            if (joyAd == null) {
                joyAd = new JoyAd();
            }

            joyAd.initAd(activity);

            if (bannerAd == null) {
                bannerAd = new JoyBannerAd();
            }
        }
    }

    public static AdManager getInstance(Activity act) {
        if (instance == null) {
            instance = new AdManager(act);
        }
        return instance;
    }

    public static void preload() {
    }

    /**
     * bannerDirty is set only when the position actually changes, so BannerShowTask re-inits the
     * banner just then; the show itself is posted every call.
     */
    public final void setBannerPosition(JoyBannerAdPosition position) {
        if (!bannerPosition.equals(position)) {
            bannerDirty = true;
        }
        bannerPosition = position;
        activity.runOnUiThread(new BannerShowTask(this));
    }

    public final void showAd(String key) {
        if (instance != null && joyAd != null) {
            joyAd.showAd(key);
        }
    }

    public final void closeBanner() {
        if (bannerAd != null && instance != null) {
            bannerAd.closeBannerAd();
        }
    }

    public final void resumeAd() {
        if (instance != null && joyAd != null) {
            joyAd.resumeAd(activity);
        }
    }

    public final void destroyAd() {
        if (instance != null && joyAd != null) {
            joyAd.destroyAd();
        }
        if (instance != null && bannerAd != null) {
            bannerAd.destroyBannerAd();
        }
        // With instance nulled, the next getInstance builds a fresh manager with a new JoyAd.
        instance = null;
        activity = null;
        bannerShown = false;
        bannerPosition = JoyBannerAdPosition.POS_LEFT_TOP;
        bannerAd = null;
        joyAd = null;
        initialized = false;
    }
}
