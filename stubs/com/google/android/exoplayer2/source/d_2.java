// Stand-in for ExoPlayer's DefaultMediaSourceFactory: its unknown-subtitles extractor (b_2).
package com.google.android.exoplayer2.source;

import com.google.android.exoplayer2.Format;

public final class d_2 {
    public static final class b_2 implements com.google.android.exoplayer2.extractor.Extractor {
        public final Format a;
        public b_2(Format format) { a = format; }
    }
}
