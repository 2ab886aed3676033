// Stand-in for NewPipe Extractor's SubtitlesStream: a subtitle file, its format and language.
package org.schabi.newpipe.extractor.stream;

import org.schabi.newpipe.extractor.MediaFormat;

public class SubtitlesStream {
    private final MediaFormat format;
    public final String content;
    public final String languageCode;

    public SubtitlesStream(MediaFormat format, String content, String languageCode) {
        this.format = format;
        this.content = content;
        this.languageCode = languageCode;
    }

    public MediaFormat getFormat() {
        return format;
    }
}
