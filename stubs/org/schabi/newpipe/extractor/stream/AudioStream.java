// Stand-in for NewPipe Extractor's AudioStream: one audio rendition of a stream.
package org.schabi.newpipe.extractor.stream;

import org.schabi.newpipe.extractor.MediaFormat;

public class AudioStream {
    private final String content;
    private final MediaFormat format;

    public AudioStream(String content, MediaFormat format) {
        this.content = content;
        this.format = format;
    }

    public String getContent() {
        return content;
    }

    public int getFormatId() {
        return format.id;
    }
}
