// Stand-in for NewPipe Extractor's InfoItemExtractor: reads one list entry from the page data it was given.
package org.schabi.newpipe.extractor;

public interface InfoItemExtractor {
    String getName();

    String getUrl();
}
