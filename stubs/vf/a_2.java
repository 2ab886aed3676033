// Stand-in for FirebaseRemoteConfig: activated, fetched and default value caches (no network);
// a value is read from the activated configs, then from the defaults.
package vf;

import android.content.Context;

import java.util.concurrent.Executor;

import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;

public class a_2 {
    public final Context a;
    public final Executor c = Runnable::run;
    public final ConfigCacheClient d = new ConfigCacheClient();
    public final ConfigCacheClient f = new ConfigCacheClient();
    public final ConfigFetchHandler g;

    public a_2(Context context) {
        a = context;
        g = new ConfigFetchHandler(context, c, new ConfigCacheClient());
    }

    /** activate: the fetched configs become the active ones; true when something new was activated. */
    public zb.g_2<Boolean> b() {
        ConfigContainer fetched = g.fetchedConfigsCache.cachedContainer;
        if (fetched == null || fetched == d.cachedContainer) return zb.j_2.e(false);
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
