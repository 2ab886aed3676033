// Stand-in for ExoPlayer's MediaCodecInfo: the one MIME type a (named) decoder takes.
package com.google.android.exoplayer2.mediacodec;

import com.google.android.exoplayer2.m_2;

public class d_2 {
    public final String b;
    public d_2(String name, String mimeType) { b = mimeType; }

    public boolean e(m_2 format) throws MediaCodecUtil.DecoderQueryException {
        return b.equals(format.sampleMimeType);
    }
}
