// Stand-in for jsoup's Document: the root element of a parsed page.
package org.jsoup.nodes;

public class Document extends Element {
    public Document() {
        super("#root");
    }
}
