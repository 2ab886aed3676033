// Stand-in for NewPipe Extractor's MediaCCCLiveStreamExtractor: a room's streams ({"type", "urls": {key: {"url"}}})
// to audio/video streams.
package org.schabi.newpipe.extractor.services.media_ccc.extractors;

import com.grack.nanojson.JsonArray;
import com.grack.nanojson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.schabi.newpipe.extractor.MediaFormat;
import org.schabi.newpipe.extractor.stream.AudioStream;
import org.schabi.newpipe.extractor.stream.VideoStream;

public class MediaCCCLiveStreamExtractor {
    /** Whether a "urls" entry holds an object. */
    public static boolean hasObjectValue(Map.Entry entry) {
        return entry.getValue() instanceof JsonObject;
    }

    /** The DTOs of the stream's object url entries when its type is the one asked for; else none. */
    public static Object mapWithType(String type, JsonObject stream) {
        List<Object> dtos = new ArrayList<>();
        if (type.equals(stream.getString("type"))) {
            for (Map.Entry<String, Object> entry : stream.getObject("urls", new JsonObject()).entrySet()) {
                if (hasObjectValue(entry)) {
                    dtos.add(mapEntry(stream, entry));
                }
            }
        }
        return dtos;
    }

    public static Object mapEntry(JsonObject stream, Map.Entry entry) {
        return new MediaCCCLiveStreamMapperDTO(stream, (String) entry.getKey(), (JsonObject) entry.getValue());
    }

    /** A video DTO as a VideoStream; resolution from the stream's "videoSize" [w, h]. */
    public static Object buildFromDto(MediaCCCLiveStreamMapperDTO dto) {
        List<Object> size = dto.streamJsonObj.getArray("videoSize", new JsonArray());
        return new VideoStream(dto.urlValue.getString("url"),
                size.size() == 2 ? size.get(0) + "x" + size.get(1) : "");
    }

    public static Object convertDto(MediaCCCLiveStreamMapperDTO dto) {
        return new AudioStream(dto.urlValue.getString("url"), format(dto.urlKey));
    }

    /** The streams of a room. */
    public static Object mapJson(JsonObject room) {
        return room.getArray("streams");
    }

    private static MediaFormat format(String key) {
        for (MediaFormat f : MediaFormat.values()) {
            if (f.getSuffix().equals(key)) {
                return f;
            }
        }
        return null;
    }

    static final class MediaCCCLiveStreamMapperDTO {
        final JsonObject streamJsonObj;
        final String urlKey;
        final JsonObject urlValue;

        MediaCCCLiveStreamMapperDTO(JsonObject streamJsonObj, String urlKey, JsonObject urlValue) {
            this.streamJsonObj = streamJsonObj;
            this.urlKey = urlKey;
            this.urlValue = urlValue;
        }
    }
}
