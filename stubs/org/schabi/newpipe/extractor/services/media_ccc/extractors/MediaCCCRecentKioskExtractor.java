// Stand-in for NewPipe Extractor's MediaCCCRecentKioskExtractor: one recent event (title, link, length).
package org.schabi.newpipe.extractor.services.media_ccc.extractors;

import com.grack.nanojson.JsonObject;

import org.schabi.newpipe.extractor.InfoItemExtractor;

/**
 * Keeps the event JSON and reads each field on demand; with nanojson a missing length reads as 0,
 * so isReleased treats the event as unreleased.
 */
public class MediaCCCRecentKioskExtractor implements InfoItemExtractor {
    private final JsonObject event;

    public MediaCCCRecentKioskExtractor(JsonObject event) {
        this.event = event;
    }

    @Override
    public String getName() {
        return event.getString("title");
    }

    @Override
    public String getUrl() {
        return event.getString("frontend_link");
    }

    public long getDuration() {
        return event.getInt("length");
    }
}
