// Stand-in for FirebaseRemoteConfig: activated, fetched and default value caches (no network);
// a value is read from the activated configs, then from the defaults.
package vf;

import android.content.Context;

import java.util.concurrent.Executor;

import wf.d_2;

public class a_2 {
    public final Context a;
    public final Executor c = Runnable::run;
    public final d_2 d = new d_2();
    public final d_2 f = new d_2();
    public final com.google.firebase.remoteconfig.internal.a_2 g;

    public a_2(Context context) {
        a = context;
        g = new com.google.firebase.remoteconfig.internal.a_2(context, c, new d_2());
    }

    /** activate: the fetched configs become the active ones; true when something new was activated. */
    public zb.g_2<Boolean> b() {
        wf.b_2 fetched = g.e.a;
        if (fetched == null || fetched == d.a) return zb.j_2.e(false);
        d.c(fetched);
        return zb.j_2.e(true);
    }

    public String getString(String key) {
        String v = d.get(key);
        if (v == null) v = f.get(key);
        return v == null ? "" : v;
    }

    public boolean getBoolean(String key) {
        return Boolean.parseBoolean(getString(key));
    }

    public long getLong(String key) {
        try {
            return Long.parseLong(getString(key));
        } catch (NumberFormatException e) {
            return 0L;
        }
    }
}
