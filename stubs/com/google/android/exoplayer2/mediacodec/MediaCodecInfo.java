// Stand-in for ExoPlayer's MediaCodecInfo: the one MIME type a (named) decoder takes.
package com.google.android.exoplayer2.mediacodec;

import com.google.android.exoplayer2.Format;

public class MediaCodecInfo {
    public final String mimeType;
    public MediaCodecInfo(String name, String mimeType) { this.mimeType = mimeType; }

    public boolean isFormatSupported(Format format) throws MediaCodecUtil.DecoderQueryException {
        return mimeType.equals(format.sampleMimeType);
    }
}
