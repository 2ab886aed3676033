// Stand-in for NewPipe Extractor's BandcampExtractorHelper: the URL test and element id the adapters call.
package org.schabi.newpipe.extractor.services.bandcamp.extractors;

import java.net.URI;

import org.jsoup.nodes.Element;

public class BandcampExtractorHelper {
    /** Whether the link is on a bandcamp.com host. */
    public static boolean isBandcampUrl(String url) {
        String host = URI.create(url).getHost();
        return host != null && (host.equals("bandcamp.com") || host.endsWith(".bandcamp.com"));
    }

    /** The id attribute of an element. */
    public static Object getElementId(Element element) {
        return element.attr("id");
    }
}
