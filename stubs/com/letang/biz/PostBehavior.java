// Stand-in for the statistics service, for running under Robolectric: no network; it counts posts.
package com.letang.biz;

import android.content.Context;

public class PostBehavior {
    /** How many times postData was called. */
    public static int posts;

    public static void postData(Context context) {
        posts++;
    }
}
