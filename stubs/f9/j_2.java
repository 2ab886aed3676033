// Stand-in for ExoPlayer's SubtitleExtractor: holds its format (b); the decoder is not kept.
package f9;

import com.google.android.exoplayer2.Format;

public final class j_2 implements com.google.android.exoplayer2.extractor.Extractor {
    public final Format b;
    public j_2(Object decoder, Format format) { b = format; }
}
