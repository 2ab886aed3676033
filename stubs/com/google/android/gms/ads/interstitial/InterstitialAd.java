// Stand-in for AdMob InterstitialAd: there is no ad server; a load hands over an ad only if one was offered
// (InterstitialAd.offered), otherwise it reports "no fill". Showing reports shown, then dismissed.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;

import java.util.ArrayList;
import java.util.List;

public class InterstitialAd {
    public static final List<InterstitialAd> offered = new ArrayList<>();
    public static final List<String> requests = new ArrayList<>();
    private ae.a_2 callback;

    public static void load(Context context, String adUnitId, AdRequest request, ae.a_2 loadCallback) {
        requests.add(adUnitId);
        if (offered.isEmpty()) loadCallback.onAdFailedToLoad(new LoadAdError());
        else loadCallback.onAdLoaded(offered.remove(0));
    }

    public void setFullScreenContentCallback(ae.a_2 fullScreenContentCallback) {
        callback = fullScreenContentCallback;
    }

    public void show(Activity activity) {
        ae.a_2 cb = callback;
        if (cb == null) return;
        cb.onAdShowedFullScreenContent();
        cb.onAdDismissedFullScreenContent();
    }
}
