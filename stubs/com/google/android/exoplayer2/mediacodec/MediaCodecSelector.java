// Stand-in for ExoPlayer's MediaCodecSelector.
package com.google.android.exoplayer2.mediacodec;

import java.util.List;

/**
 * Gives decoders for a MIME type as a raw List, where ExoPlayer's gives List<MediaCodecInfo>.
 */
public interface MediaCodecSelector {
    List getDecoderInfos(String mimeType, boolean secure, boolean tunneling) throws MediaCodecUtil.DecoderQueryException;
}
