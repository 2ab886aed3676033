// Stand-in for NewPipe Extractor's CommentsInfoItemsCollector: collects the items committed to it.
package org.schabi.newpipe.extractor.comments;

import org.schabi.newpipe.extractor.InfoItemsCollector;

public class CommentsInfoItemsCollector extends InfoItemsCollector {
    public CommentsInfoItemsCollector(int serviceId) {
        super(serviceId);
    }
}
