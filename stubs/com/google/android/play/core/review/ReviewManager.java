// Stand-in for Play in-app review's ReviewManager: there is no review service here, so a flow request fails unless
// serviceAvailable is set; a launched flow completes at once.
package com.google.android.play.core.review;

import android.app.Activity;

public class ReviewManager {
    public static boolean serviceAvailable;

    public zb.g_2<ReviewInfo> requestReviewFlow() {
        zb.h_2<ReviewInfo> source = new zb.h_2<>();
        if (serviceAvailable) source.d(new ReviewInfo());
        else source.c(new IllegalStateException("No review service"));
        return source.b;
    }

    public zb.g_2<Void> launchReviewFlow(Activity activity, ReviewInfo info) {
        zb.h_2<Void> source = new zb.h_2<>();
        source.d(null);
        return source.b;
    }
}
