// Stand-in for NewPipe Extractor's YoutubeStreamExtractor: reads the watch page's renderers, ids and related items.
package org.schabi.newpipe.extractor.services.youtube.extractors;

import com.grack.nanojson.JsonObject;

import org.schabi.newpipe.extractor.localization.TimeAgoParser;

public class YoutubeStreamExtractor {
    public static Object m(JsonObject content) {
        return content.getObject("videoPrimaryInfoRenderer");
    }

    public static boolean c(JsonObject content) {
        return content.has("videoPrimaryInfoRenderer");
    }

    public static Object s(JsonObject content) {
        return content.getObject("videoSecondaryInfoRenderer");
    }

    public static boolean i(JsonObject content) {
        return content.has("videoSecondaryInfoRenderer");
    }

    public static Object b(JsonObject item) {
        return item.getString("videoId");
    }

    public static boolean k(JsonObject item) {
        return item.has("videoId");
    }

    public static Object mapWithKey(String key, JsonObject content) {
        return content.getObject(key);
    }

    /** A related video as an item extractor; null for other kinds of entry. */
    public static Object mapWithTimeAgoParser(TimeAgoParser parser, JsonObject result) {
        return result.has("compactVideoRenderer")
                ? new YoutubeStreamInfoItemExtractor(result.getObject("compactVideoRenderer")) : null;
    }
}
