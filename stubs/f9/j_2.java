// Stand-in for ExoPlayer's SubtitleExtractor: holds its format (b); the decoder is not kept.
package f9;

import com.google.android.exoplayer2.m_2;

public final class j_2 implements b8.h_2 {
    public final m_2 b;
    public j_2(Object decoder, m_2 format) { b = format; }
}
