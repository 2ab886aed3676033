// Stand-in for AdMob's callback base (load and full-screen content callbacks share it); every method is a no-op.
package ae;

public abstract class a_2 {
    public void onAdFailedToLoad(com.google.android.gms.ads.LoadAdError error) {
    }

    public void onAdLoaded(Object ad) {
    }

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError error) {
    }

    public void s() {
    }

    public void onAdShowedFullScreenContent() {
    }

    public void u() {
    }
}
