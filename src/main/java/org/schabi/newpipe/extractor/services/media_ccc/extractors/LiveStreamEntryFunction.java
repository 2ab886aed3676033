/*
 * With index 0, passes a captured JsonObject and a Map.Entry input to
 * MediaCCCLiveStreamExtractor.mapEntry. Any other index casts the input through a captured Class
 * to JsonObject.
 */
package org.schabi.newpipe.extractor.services.media_ccc.extractors;

import com.grack.nanojson.JsonObject;

import java.util.Map;
import java.util.function.Function;

public final class LiveStreamEntryFunction implements Function {
    public final int caseIndex;
    public final Object captured;

    public LiveStreamEntryFunction(Object obj, int i) {
        this.caseIndex = i;
        this.captured = obj;
    }

    @Override
    public final Object apply(Object obj) {
        switch (caseIndex) {
            case 0:
                return MediaCCCLiveStreamExtractor.mapEntry((JsonObject) captured, (Map.Entry) obj);
            default:
                return (JsonObject) ((Class) captured).cast(obj);
        }
    }
}
