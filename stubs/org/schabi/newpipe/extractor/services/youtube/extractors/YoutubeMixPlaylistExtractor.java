// Stand-in for NewPipe Extractor's YoutubeMixPlaylistExtractor: reads the mix's entries.
package org.schabi.newpipe.extractor.services.youtube.extractors;

import com.grack.nanojson.JsonObject;

import org.schabi.newpipe.extractor.localization.TimeAgoParser;

public class YoutubeMixPlaylistExtractor {
    /** A mix entry as an item extractor; null for other kinds of entry. */
    public static Object mapWithTimeAgoParser(TimeAgoParser parser, JsonObject item) {
        return item.has("playlistPanelVideoRenderer")
                ? new YoutubeStreamInfoItemExtractor(item.getObject("playlistPanelVideoRenderer")) : null;
    }
}
