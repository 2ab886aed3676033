// Stand-in for NewPipe Extractor's InfoItem: one entry of a result list.
package org.schabi.newpipe.extractor;

public class InfoItem {
    private final String url;
    private final String name;
    private final String thumbnailUrl;

    public InfoItem(String url, String name, String thumbnailUrl) {
        this.url = url;
        this.name = name;
        this.thumbnailUrl = thumbnailUrl;
    }

    public String getUrl() {
        return url;
    }

    public String getName() {
        return name;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }
}
