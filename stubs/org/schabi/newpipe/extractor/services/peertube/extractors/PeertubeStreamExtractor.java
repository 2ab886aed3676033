// Stand-in for NewPipe Extractor's PeertubeStreamExtractor: captions JSON to subtitle streams, and the format test.
package org.schabi.newpipe.extractor.services.peertube.extractors;

import com.grack.nanojson.JsonObject;

import org.schabi.newpipe.extractor.MediaFormat;
import org.schabi.newpipe.extractor.stream.SubtitlesStream;

public class PeertubeStreamExtractor {
    /** A caption ({"captionPath", "language": {"id"}}) as a WebVTT subtitle stream. */
    public static Object toSubtitlesStream(JsonObject caption) {
        return new SubtitlesStream(MediaFormat.VTT, caption.getString("captionPath"),
                caption.getObject("language").getString("id"));
    }

    public static boolean hasFormat(MediaFormat format, SubtitlesStream stream) {
        return stream.getFormat() == format;
    }
}
