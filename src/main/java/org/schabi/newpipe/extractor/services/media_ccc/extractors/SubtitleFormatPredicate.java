/*
 * A Predicate whose caseIndex picks its check. Index 0 tests the input against a captured Class.
 * Any other index passes a captured MediaFormat and a SubtitlesStream input to
 * PeertubeStreamExtractor.hasFormat.
 */
package org.schabi.newpipe.extractor.services.media_ccc.extractors;

import java.util.function.Predicate;

import org.schabi.newpipe.extractor.MediaFormat;
import org.schabi.newpipe.extractor.services.peertube.extractors.PeertubeStreamExtractor;
import org.schabi.newpipe.extractor.stream.SubtitlesStream;

public final class SubtitleFormatPredicate implements Predicate {
    public final int caseIndex;
    public final Object captured;

    public SubtitleFormatPredicate(Object obj, int i) {
        this.caseIndex = i;
        this.captured = obj;
    }

    @Override
    public final boolean test(Object obj) {
        switch (caseIndex) {
            case 0:
                // Class.isInstance gives false for a null input.
                return ((Class) captured).isInstance(obj);
            default:
                return PeertubeStreamExtractor.hasFormat((MediaFormat) captured, (SubtitlesStream) obj);
        }
    }
}
