/*
 * Holds two shared mappers that keep no state. dtoMapper builds a result from a
 * MediaCCCLiveStreamMapperDTO through MediaCCCLiveStreamExtractor.buildFromDto. kioskMapper wraps
 * a JsonObject in a new MediaCCCRecentKioskExtractor.
 */
package org.schabi.newpipe.extractor.services.media_ccc.extractors;

import com.grack.nanojson.JsonObject;

import java.util.function.Function;

public final class KioskFunction implements Function {
    public static final KioskFunction dtoMapper = new KioskFunction(0);
    public static final KioskFunction kioskMapper = new KioskFunction(1);
    public final int caseIndex;

    public KioskFunction(int i) {
        this.caseIndex = i;
    }

    @Override
    public final Object apply(Object obj) {
        switch (caseIndex) {
            case 0:
                return MediaCCCLiveStreamExtractor.buildFromDto((MediaCCCLiveStreamExtractor.MediaCCCLiveStreamMapperDTO) obj);
            // Any index other than 0 takes this path, not only 1.
            default:
                return new MediaCCCRecentKioskExtractor((JsonObject) obj);
        }
    }
}
