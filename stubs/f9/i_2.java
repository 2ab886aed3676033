// Stand-in for ExoPlayer's SubtitleDecoderFactory: the default one takes the common text subtitle MIME types.
package f9;

import com.google.android.exoplayer2.Format;
import java.util.Arrays;
import java.util.List;

public final class i_2 {
    public static final i_2 a = new i_2(Arrays.asList("text/vtt", "application/x-subrip", "application/ttml+xml", "text/x-ssa"));

    private final List<String> types;
    i_2(List<String> mimeTypes) { types = mimeTypes; }

    public boolean b(Format format) { return types.contains(format.sampleMimeType); }

    /** A decoder for the format: here the MIME type it decodes. */
    public Object a(Format format) {
        if (!b(format)) throw new IllegalArgumentException(format.sampleMimeType);
        return format.sampleMimeType;
    }
}
