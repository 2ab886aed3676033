// Stand-in for NewPipe Extractor's YoutubeCommentsExtractor: finds and reads comment threads.
package org.schabi.newpipe.extractor.services.youtube.extractors;

import com.grack.nanojson.JsonObject;

public class YoutubeCommentsExtractor {
    public static Object getCommentThread(JsonObject item) {
        return item.getObject("commentThreadRenderer");
    }

    public static boolean hasCommentThread(JsonObject item) {
        return item.has("commentThreadRenderer");
    }
}
