/*
 * Acts as a Consumer, usable with forEach, whose action depends on caseIndex. Index 0 commits a
 * MediaCCCRecentKioskExtractor to a captured StreamInfoItemsCollector. Any other index adds a
 * Map.Entry to a captured ManifestCreatorCache.
 */
package org.schabi.newpipe.extractor.services.media_ccc.extractors;

import java.util.Map;
import java.util.function.Consumer;

import org.schabi.newpipe.extractor.stream.StreamInfoItemsCollector;
import org.schabi.newpipe.extractor.utils.ManifestCreatorCache;

public final class CollectorConsumer implements Consumer {
    public final int caseIndex;
    public final Object captured;

    public CollectorConsumer(Object obj, int i) {
        this.caseIndex = i;
        this.captured = obj;
    }

    @Override
    public final void accept(Object obj) {
        switch (caseIndex) {
            case 0:
                ((StreamInfoItemsCollector) captured).commit((MediaCCCRecentKioskExtractor) obj);
                return;
            default:
                ManifestCreatorCache.addEntry((ManifestCreatorCache) captured, (Map.Entry) obj);
                return;
        }
    }
}
