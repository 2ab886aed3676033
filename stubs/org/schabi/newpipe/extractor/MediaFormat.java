// Stand-in for NewPipe Extractor's MediaFormat: the formats (audio, video, subtitles) a stream can come in, by id and suffix.
package org.schabi.newpipe.extractor;

public enum MediaFormat {
    MPEG_4(0x0, "mp4"),
    M4A(0x100, "m4a"),
    WEBMA(0x200, "webm"),
    MP3(0x300, "mp3"),
    OPUS(0x400, "opus"),
    VTT(0x1000, "vtt");

    public final int id;
    public final String suffix;

    MediaFormat(int id, String suffix) {
        this.id = id;
        this.suffix = suffix;
    }

    public String getSuffix() {
        return suffix;
    }
}
