// Stand-in for NewPipe Extractor's StreamInfo: what is known of one stream, loaded from the YouTube stand-in's catalogue.
package org.schabi.newpipe.extractor.stream;

import java.util.List;

import org.schabi.newpipe.extractor.Catalogue;
import org.schabi.newpipe.extractor.InfoItem;
import org.schabi.newpipe.extractor.StreamingService;
import org.schabi.newpipe.extractor.exceptions.ExtractionException;

public class StreamInfo extends InfoItem {
    private final long duration;
    private final List<AudioStream> audioStreams;

    public StreamInfo(String url, String name, long duration, String thumbnailUrl, List<AudioStream> audioStreams) {
        super(url, name, thumbnailUrl);
        this.duration = duration;
        this.audioStreams = audioStreams;
    }

    /**
     * The service argument is ignored and the stream comes from the Catalogue, unlike the library,
     * which extracts it through the service's stream extractor.
     */
    public static StreamInfo getInfo(StreamingService service, String url) throws ExtractionException {
        return Catalogue.get().stream(url);
    }

    /** In seconds. */
    public long getDuration() {
        return duration;
    }

    public List<AudioStream> getAudioStreams() {
        return audioStreams;
    }
}
