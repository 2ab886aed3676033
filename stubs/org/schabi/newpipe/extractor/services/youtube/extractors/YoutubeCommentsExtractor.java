// Stand-in for NewPipe Extractor's YoutubeCommentsExtractor: finds and reads comment threads.
package org.schabi.newpipe.extractor.services.youtube.extractors;

import com.grack.nanojson.JsonObject;

public class YoutubeCommentsExtractor {
    public static Object a(JsonObject item) {
        return item.getObject("commentThreadRenderer");
    }

    public static boolean b(JsonObject item) {
        return item.has("commentThreadRenderer");
    }
}
