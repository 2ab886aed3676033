// Stand-in for NewPipe Extractor's BandcampStreamExtractor: getMetaContent() reads a stream page's meta element.
package org.schabi.newpipe.extractor.services.bandcamp.extractors;

import org.jsoup.nodes.Element;

public class BandcampStreamExtractor {
    /** The value (content attribute) of a meta element, e.g. a keyword. */
    public static Object getMetaContent(Element element) {
        return element.attr("content");
    }
}
