// Stand-in for the ad service's banner positions, for running under Robolectric.
package com.letang.adunion;

public enum JoyBannerAdPosition {
    POS_LEFT_TOP, POS_MID_BOTTOM
}
