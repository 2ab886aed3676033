// Stand-in for NewPipe Extractor's StreamInfoItem: a stream found by a search.
package org.schabi.newpipe.extractor.stream;

import org.schabi.newpipe.extractor.InfoItem;

public class StreamInfoItem extends InfoItem {
    public StreamInfoItem(String url, String name, String thumbnailUrl) {
        super(url, name, thumbnailUrl);
    }
}
