// Stand-in for Firebase ConfigFetchHandler: executor, fetched-config cache and the settings preferences.
package com.google.firebase.remoteconfig.internal;

import android.content.Context;

import java.util.concurrent.Executor;

/**
 * No network fetch here, unlike the library's handler.
 */
public class ConfigFetchHandler {
    public static final long DEFAULT_MINIMUM_FETCH_INTERVAL_IN_SECONDS = 43200L;
    public final Executor c;
    public final ConfigCacheClient fetchedConfigsCache;
    public final ConfigMetadataClient frcMetadata;

    public ConfigFetchHandler(Context context, Executor executor, ConfigCacheClient fetchedCache) {
        c = executor;
        fetchedConfigsCache = fetchedCache;
        frcMetadata = new ConfigMetadataClient(context.getSharedPreferences("frc_settings", Context.MODE_PRIVATE));
    }
}
