// Stand-in for AdMob InterstitialAd: there is no ad server; a load hands over an ad only if one was offered
// (ca.a_2.offered), otherwise it reports "no fill". Showing reports shown, then dismissed.
package ca;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class a_2 {
    public static final List<a_2> offered = new ArrayList<>();
    public static final List<String> requests = new ArrayList<>();
    private ae.a_2 callback;

    public static void a(Context context, String adUnitId, v9.c request, ae.a_2 loadCallback) {
        requests.add(adUnitId);
        if (offered.isEmpty()) loadCallback.q(new v9.g_2());
        else loadCallback.t(offered.remove(0));
    }

    public void b(ae.a_2 fullScreenContentCallback) {
        callback = fullScreenContentCallback;
    }

    public void d(Activity activity) {
        ae.a_2 cb = callback;
        if (cb == null) return;
        cb.o();
        cb.p();
    }
}
