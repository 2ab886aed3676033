// Stand-in for NewPipe Extractor's StreamInfo: what is known of one stream, loaded from the YouTube stand-in's catalogue.
package org.schabi.newpipe.extractor.stream;

import java.util.List;

import org.schabi.newpipe.extractor.Catalogue;
import org.schabi.newpipe.extractor.InfoItem;
import org.schabi.newpipe.extractor.StreamingService;
import org.schabi.newpipe.extractor.exceptions.ExtractionException;

public class StreamInfo extends InfoItem {
    private final String id;
    private final String uploaderName;
    private final long duration;
    private final List<AudioStream> audioStreams;

    public StreamInfo(int serviceId, String id, String url, String name, String uploaderName, long duration,
                      String thumbnailUrl, List<AudioStream> audioStreams) {
        super(serviceId, url, name, thumbnailUrl);
        this.id = id;
        this.uploaderName = uploaderName;
        this.duration = duration;
        this.audioStreams = audioStreams;
    }

    public static StreamInfo getInfo(StreamingService service, String url) throws ExtractionException {
        return Catalogue.get().stream(service.getServiceId(), url);
    }

    public String getId() {
        return id;
    }

    public String getUploaderName() {
        return uploaderName;
    }

    /** In seconds. */
    public long getDuration() {
        return duration;
    }

    public List<AudioStream> getAudioStreams() {
        return audioStreams;
    }
}
