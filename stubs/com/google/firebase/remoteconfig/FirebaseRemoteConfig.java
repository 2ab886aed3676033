// Stand-in for FirebaseRemoteConfig: activated, fetched and default value caches (no network);
// a value is read from the activated configs, then from the defaults.
package com.google.firebase.remoteconfig;

import android.content.Context;

import java.util.concurrent.Executor;

import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;

public class FirebaseRemoteConfig {
    public final Context context;
    public final Executor c = Runnable::run;
    public final ConfigCacheClient activatedConfigsCache = new ConfigCacheClient();
    public final ConfigCacheClient f = new ConfigCacheClient();
    public final ConfigFetchHandler fetchHandler;

    public FirebaseRemoteConfig(Context context) {
        this.context = context;
        fetchHandler = new ConfigFetchHandler(context, c, new ConfigCacheClient());
    }

    /** activate: the fetched configs become the active ones; true when something new was activated. */
    public zb.g_2<Boolean> activate() {
        ConfigContainer fetched = fetchHandler.fetchedConfigsCache.cachedContainer;
        if (fetched == null || fetched == activatedConfigsCache.cachedContainer) return zb.j_2.e(false);
        activatedConfigsCache.c(fetched);
        return zb.j_2.e(true);
    }

    public String getString(String key) {
        String v = activatedConfigsCache.get(key);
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
