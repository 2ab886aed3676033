// Stand-in for NewPipe Extractor's BandcampChannelExtractor: getLink() reads a channel link element.
package org.schabi.newpipe.extractor.services.bandcamp.extractors;

import org.jsoup.nodes.Element;

public class BandcampChannelExtractor {
    /** The link (href) of a channel element. */
    public static Object getLink(Element element) {
        return element.attr("href");
    }
}
