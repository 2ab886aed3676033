// Stand-in for Firebase ConfigCacheClient: holds one config container in memory.
package com.google.firebase.remoteconfig.internal;

public class ConfigCacheClient {
    public volatile ConfigContainer cachedContainer;

    public zb.g_2<ConfigContainer> c(ConfigContainer container) {
        // Kept in memory only; the library also writes the container to a file.
        cachedContainer = container;
        return zb.j_2.e(container);
    }

    public zb.g_2<ConfigContainer> get() {
        return zb.j_2.e(cachedContainer);
    }

    public String get(String key) {
        ConfigContainer container = cachedContainer;
        return container == null ? null : container.configsJson.optString(key, null);
    }
}
