// Stand-in for NewPipe Extractor's YoutubeCommentsInfoItemExtractor: one comment (its author) on a video.
package org.schabi.newpipe.extractor.services.youtube.extractors;

import com.grack.nanojson.JsonObject;

import org.schabi.newpipe.extractor.InfoItemExtractor;
import org.schabi.newpipe.extractor.services.youtube.YoutubeParsingHelper;

/**
 * The author name is built from the authorText object; the URL is the one passed in, not read from
 * the JSON.
 */
public class YoutubeCommentsInfoItemExtractor implements InfoItemExtractor {
    private final JsonObject comment;
    private final String url;

    public YoutubeCommentsInfoItemExtractor(JsonObject comment, String url) {
        this.comment = comment;
        this.url = url;
    }

    @Override
    public String getName() {
        return YoutubeParsingHelper.getTextFromObject(comment.getObject("authorText"));
    }

    @Override
    public String getUrl() {
        return url;
    }
}
