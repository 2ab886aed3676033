// Stand-in for NewPipe Extractor's Page: the token of a further result page (id = index of its first item).
package org.schabi.newpipe.extractor;

public class Page {
    private final String id;

    public Page(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
