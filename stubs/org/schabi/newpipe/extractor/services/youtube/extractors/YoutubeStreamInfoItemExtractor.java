// Stand-in for NewPipe Extractor's YoutubeStreamInfoItemExtractor: one video entry (title, watch link).
package org.schabi.newpipe.extractor.services.youtube.extractors;

import com.grack.nanojson.JsonObject;

import org.schabi.newpipe.extractor.InfoItemExtractor;
import org.schabi.newpipe.extractor.services.youtube.YoutubeParsingHelper;

public class YoutubeStreamInfoItemExtractor implements InfoItemExtractor {
    private final JsonObject renderer;

    public YoutubeStreamInfoItemExtractor(JsonObject renderer) {
        this.renderer = renderer;
    }

    @Override
    public String getName() {
        // An empty title is returned here, where the library throws ParsingException.
        return YoutubeParsingHelper.getTextFromObject(renderer.getObject("title"));
    }

    @Override
    public String getUrl() {
        return "https://www.youtube.com/watch?v=" + renderer.getString("videoId");
    }
}
