// Stand-in for NewPipe Extractor's VideoStream: one video rendition (URL, format, resolution).
package org.schabi.newpipe.extractor.stream;

import org.schabi.newpipe.extractor.MediaFormat;

public class VideoStream {
    public final String content;
    public final MediaFormat format;
    public final String resolution;

    public VideoStream(String content, MediaFormat format, String resolution) {
        this.content = content;
        this.format = format;
        this.resolution = resolution;
    }
}
