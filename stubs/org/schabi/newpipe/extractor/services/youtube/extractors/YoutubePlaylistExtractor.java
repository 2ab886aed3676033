// Stand-in for NewPipe Extractor's YoutubePlaylistExtractor: isPlaylistVideo() tells playlist entries apart.
package org.schabi.newpipe.extractor.services.youtube.extractors;

import com.grack.nanojson.JsonObject;

public class YoutubePlaylistExtractor {
    public static boolean isPlaylistVideo(JsonObject item) {
        return item.has("playlistVideoRenderer");
    }
}
