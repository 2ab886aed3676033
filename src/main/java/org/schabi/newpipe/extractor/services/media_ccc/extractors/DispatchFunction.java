/*
 * Bundles four one-argument mappings behind a single Function, picked by caseIndex. Indices 0, 1
 * and 2 pass a captured String with a JsonObject or Map.Entry input to
 * MediaCCCLiveStreamExtractor, YoutubeStreamExtractor or Utils. Any other index passes a captured
 * TimeAgoParser with a JsonObject to YoutubeMixPlaylistExtractor.
 */
package org.schabi.newpipe.extractor.services.media_ccc.extractors;

import com.grack.nanojson.JsonObject;

import java.util.Map;
import java.util.function.Function;

import org.schabi.newpipe.extractor.localization.TimeAgoParser;
import org.schabi.newpipe.extractor.services.youtube.extractors.YoutubeMixPlaylistExtractor;
import org.schabi.newpipe.extractor.services.youtube.extractors.YoutubeStreamExtractor;
import org.schabi.newpipe.extractor.utils.Utils;

public final class DispatchFunction implements Function {
    public final int caseIndex;
    /**
     * Holds a String for indices 0 to 2 and a TimeAgoParser otherwise; the casts in apply fail
     * with any other pairing.
     */
    public final Object captured;

    public DispatchFunction(Object obj, int i) {
        this.caseIndex = i;
        this.captured = obj;
    }

    @Override
    public final Object apply(Object obj) {
        switch (caseIndex) {
            case 0:
                return MediaCCCLiveStreamExtractor.mapWithType((String) captured, (JsonObject) obj);
            case 1:
                return YoutubeStreamExtractor.mapWithKey((String) captured, (JsonObject) obj);
            case 2:
                return Utils.formatEntry((String) captured, (Map.Entry) obj);
            default:
                return YoutubeMixPlaylistExtractor.mapWithTimeAgoParser((TimeAgoParser) captured, (JsonObject) obj);
        }
    }
}
