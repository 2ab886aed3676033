/*
 * Provides two shared mappers for MediaCCCLiveStreamExtractor that keep no state. dtoMapper hands
 * a MediaCCCLiveStreamMapperDTO to convertDto, and jsonMapper hands a JsonObject to mapJson.
 */
package org.schabi.newpipe.extractor.services.media_ccc.extractors;

import com.grack.nanojson.JsonObject;

import java.util.function.Function;

public final class LiveStreamMapperFunction implements Function {
    public static final LiveStreamMapperFunction dtoMapper = new LiveStreamMapperFunction(0);
    public static final LiveStreamMapperFunction jsonMapper = new LiveStreamMapperFunction(1);
    public final int caseIndex;

    public LiveStreamMapperFunction(int i) {
        this.caseIndex = i;
    }

    @Override
    public final Object apply(Object obj) {
        switch (caseIndex) {
            case 0:
                return MediaCCCLiveStreamExtractor.convertDto((MediaCCCLiveStreamExtractor.MediaCCCLiveStreamMapperDTO) obj);
            // Every index other than 0 lands here, so a new instance built with 2 behaves like
            // jsonMapper.
            default:
                return MediaCCCLiveStreamExtractor.mapJson((JsonObject) obj);
        }
    }
}
