// Stand-in for NewPipe Extractor's Page: the token of a further result page (id = index of its first item).
package org.schabi.newpipe.extractor;

public class Page {
    private final String url;
    private final String id;

    public Page(String url, String id) {
        this.url = url;
        this.id = id;
    }

    public String getUrl() {
        return url;
    }

    public String getId() {
        return id;
    }
}
