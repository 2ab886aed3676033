// Stand-in for NewPipe Extractor's PlaylistInfoItemsCollector: collects the items committed to it.
package org.schabi.newpipe.extractor.playlist;

import org.schabi.newpipe.extractor.InfoItemsCollector;

public class PlaylistInfoItemsCollector extends InfoItemsCollector {
    public PlaylistInfoItemsCollector(int serviceId) {
        super(serviceId);
    }
}
