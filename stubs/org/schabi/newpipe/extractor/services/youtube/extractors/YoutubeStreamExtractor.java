// Stand-in for NewPipe Extractor's YoutubeStreamExtractor: reads the watch page's renderers, ids and related items.
package org.schabi.newpipe.extractor.services.youtube.extractors;

import com.grack.nanojson.JsonObject;

import org.schabi.newpipe.extractor.localization.TimeAgoParser;

/**
 * Static lookups into watch-page JSON: each has* method tests for a key, and its get* partner
 * returns the value under that key.
 */
public class YoutubeStreamExtractor {
    public static Object getPrimaryInfoRenderer(JsonObject content) {
        return content.getObject("videoPrimaryInfoRenderer");
    }

    public static boolean hasPrimaryInfoRenderer(JsonObject content) {
        return content.has("videoPrimaryInfoRenderer");
    }

    public static Object getSecondaryInfoRenderer(JsonObject content) {
        return content.getObject("videoSecondaryInfoRenderer");
    }

    public static boolean hasSecondaryInfoRenderer(JsonObject content) {
        return content.has("videoSecondaryInfoRenderer");
    }

    public static Object getVideoId(JsonObject item) {
        return item.getString("videoId");
    }

    public static boolean hasVideoId(JsonObject item) {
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
