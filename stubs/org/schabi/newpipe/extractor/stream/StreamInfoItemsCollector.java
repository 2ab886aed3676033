// Stand-in for NewPipe Extractor's StreamInfoItemsCollector: collects the items committed to it.
package org.schabi.newpipe.extractor.stream;

import org.schabi.newpipe.extractor.InfoItemsCollector;

public class StreamInfoItemsCollector extends InfoItemsCollector {
    public StreamInfoItemsCollector(int serviceId) {
        super(serviceId);
    }
}
