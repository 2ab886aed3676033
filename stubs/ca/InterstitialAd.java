// Stand-in for AdMob InterstitialAd: there is no ad server; a load hands over an ad only if one was offered
// (ca.InterstitialAd.offered), otherwise it reports "no fill". Showing reports shown, then dismissed.
package ca;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class InterstitialAd {
    public static final List<InterstitialAd> offered = new ArrayList<>();
    public static final List<String> requests = new ArrayList<>();
    private ae.a_2 callback;

    public static void load(Context context, String adUnitId, v9.AdRequest request, ae.a_2 loadCallback) {
        requests.add(adUnitId);
        if (offered.isEmpty()) loadCallback.onAdFailedToLoad(new v9.LoadAdError());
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
