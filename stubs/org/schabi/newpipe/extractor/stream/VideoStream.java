// Stand-in for NewPipe Extractor's VideoStream: one video rendition (URL, resolution).
package org.schabi.newpipe.extractor.stream;

public class VideoStream {
    public final String content;
    public final String resolution;

    public VideoStream(String content, String resolution) {
        this.content = content;
        this.resolution = resolution;
    }
}
