// Stand-in for NewPipe Extractor's YoutubeMusicSearchExtractor: finds result shelves and reads their items.
package org.schabi.newpipe.extractor.services.youtube.extractors;

import com.grack.nanojson.JsonObject;

public class YoutubeMusicSearchExtractor {
    public static Object getListItemRenderer(JsonObject item) {
        return item.getObject("musicResponsiveListItemRenderer");
    }

    public static boolean hasMusicShelf(JsonObject section) {
        return section.has("musicShelfRenderer");
    }

    public static Object getMusicShelf(JsonObject section) {
        return section.getObject("musicShelfRenderer");
    }
}
