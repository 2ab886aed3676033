// Stand-in for NewPipe Extractor's InfoItem: one entry of a result list.
package org.schabi.newpipe.extractor;

public class InfoItem {
    private final String name;
    private final String thumbnailUrl;

    public InfoItem(String name, String thumbnailUrl) {
        this.name = name;
        this.thumbnailUrl = thumbnailUrl;
    }

    public String getName() {
        return name;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }
}
