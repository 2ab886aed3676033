// Stand-in for ExoPlayer's MediaCodecUtil: lists the host's decoders (android.media.MediaCodecList) for a MIME type.
package com.google.android.exoplayer2.mediacodec;

import android.media.MediaCodecList;
import java.util.ArrayList;
import java.util.List;

public final class MediaCodecUtil {
    public interface ScoreProvider<T> { int getScore(T t); }

    public static class DecoderQueryException extends Exception {
        public DecoderQueryException(Throwable cause) { super(cause); }
    }

    /** The decoders (not encoders) that take the MIME type, from all codecs when secure or tunnelled play is asked. */
    public static List<MediaCodecInfo> getDecoderInfos(String mimeType, boolean secure, boolean tunneling) throws DecoderQueryException {
        List<MediaCodecInfo> decoders = new ArrayList<>();
        for (android.media.MediaCodecInfo codec : new MediaCodecList(secure || tunneling ? MediaCodecList.ALL_CODECS : MediaCodecList.REGULAR_CODECS).getCodecInfos()) {
            for (String type : codec.isEncoder() ? new String[0] : codec.getSupportedTypes()) {
                if (type.equalsIgnoreCase(mimeType)) {
                    decoders.add(new MediaCodecInfo(codec.getName(), mimeType));
                }
            }
        }
        return decoders;
    }
}
