// Stand-in for NewPipe Extractor's BandcampRelatedPlaylistInfoItemExtractor: a related album from its link element.
package org.schabi.newpipe.extractor.services.bandcamp.extractors;

import org.jsoup.nodes.Element;
import org.schabi.newpipe.extractor.InfoItemExtractor;

public class BandcampRelatedPlaylistInfoItemExtractor implements InfoItemExtractor {
    private final Element relatedAlbum;

    public BandcampRelatedPlaylistInfoItemExtractor(Element relatedAlbum) {
        this.relatedAlbum = relatedAlbum;
    }

    @Override
    public String getName() {
        return relatedAlbum.text();
    }

    @Override
    public String getUrl() {
        return relatedAlbum.attr("href");
    }
}
