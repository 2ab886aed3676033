// Stand-in for Firebase ConfigFetchHandler: executor, fetched-config cache and the settings preferences.
package com.google.firebase.remoteconfig.internal;

import android.content.Context;

import java.util.concurrent.Executor;

public class a_2 {
    public static final long i = 43200L;
    public final Executor c;
    public final ConfigCacheClient e;
    public final b_2 g;

    public a_2(Context context, Executor executor, ConfigCacheClient fetchedCache) {
        c = executor;
        e = fetchedCache;
        g = new b_2(context.getSharedPreferences("frc_settings", Context.MODE_PRIVATE));
    }

    /** Stand-in for ConfigMetadataClient: the stored settings. */
    public static class b_2 {
        public final android.content.SharedPreferences a;

        b_2(android.content.SharedPreferences preferences) {
            a = preferences;
        }
    }
}
