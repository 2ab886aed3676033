// Stand-in for NewPipe Extractor's BandcampChannelExtractor: b() reads a channel link element.
package org.schabi.newpipe.extractor.services.bandcamp.extractors;

import org.jsoup.nodes.Element;

public class BandcampChannelExtractor {
    /** The link (href) of a channel element. */
    public static Object b(Element element) {
        return element.attr("href");
    }
}
