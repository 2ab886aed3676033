// Stand-in for NewPipe Extractor's YoutubeTrendingExtractor: finds the selected tab and its shelves.
package org.schabi.newpipe.extractor.services.youtube.extractors;

import com.grack.nanojson.JsonObject;

public class YoutubeTrendingExtractor {
    public static Object getShelfRenderer(JsonObject content) {
        return content.getObject("shelfRenderer");
    }

    public static boolean hasShelfRenderer(JsonObject content) {
        return content.has("shelfRenderer");
    }

    /** Whether a tab is the selected one. */
    public static boolean isSelectedTab(JsonObject tab) {
        return tab.getObject("tabRenderer", new JsonObject()).getBoolean("selected");
    }
}
