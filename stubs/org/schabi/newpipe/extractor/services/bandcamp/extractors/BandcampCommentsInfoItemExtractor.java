// Stand-in for NewPipe Extractor's BandcampCommentsInfoItemExtractor: newCommentList() gives a new list to gather comments in.
package org.schabi.newpipe.extractor.services.bandcamp.extractors;

import java.util.ArrayList;

public class BandcampCommentsInfoItemExtractor {
    public static Object newCommentList() {
        return new ArrayList<>();
    }
}
