// Stand-in for NewPipe Extractor's YoutubePlaylistExtractor: a() tells playlist entries apart.
package org.schabi.newpipe.extractor.services.youtube.extractors;

import com.grack.nanojson.JsonObject;

public class YoutubePlaylistExtractor {
    public static boolean a(JsonObject item) {
        return item.has("playlistVideoRenderer");
    }
}
