// Stand-in for NewPipe Extractor's MediaCCCRecentKiosk: isReleased() keeps events that have a length (already released).
package org.schabi.newpipe.extractor.services.media_ccc.extractors;

public class MediaCCCRecentKiosk {
    public static boolean isReleased(MediaCCCRecentKioskExtractor extractor) {
        return extractor.getDuration() > 0;
    }
}
