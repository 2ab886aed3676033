// Stand-in for NewPipe Extractor's ManifestCreatorCache: a concurrent map of created manifests.
package org.schabi.newpipe.extractor.utils;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ManifestCreatorCache<K, V> extends ConcurrentHashMap<K, V> {
    public static void addEntry(ManifestCreatorCache cache, Map.Entry entry) {
        cache.put(entry.getKey(), entry.getValue());
    }
}
