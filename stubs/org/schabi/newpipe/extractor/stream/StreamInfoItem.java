// Stand-in for NewPipe Extractor's StreamInfoItem: a stream found by a search.
package org.schabi.newpipe.extractor.stream;

import org.schabi.newpipe.extractor.InfoItem;

public class StreamInfoItem extends InfoItem {
    private final String uploaderName;
    private final long duration;

    public StreamInfoItem(int serviceId, String url, String name, String thumbnailUrl, String uploaderName, long duration) {
        super(serviceId, url, name, thumbnailUrl);
        this.uploaderName = uploaderName;
        this.duration = duration;
    }

    public String getUploaderName() {
        return uploaderName;
    }

    public long getDuration() {
        return duration;
    }
}
