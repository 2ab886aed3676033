// Stand-in for ExoPlayer's MediaCodecUtil: no decoders are known on this host.
package com.google.android.exoplayer2.mediacodec;

import java.util.Collections;
import java.util.List;

public final class MediaCodecUtil {
    public interface e_2<T> { int h(T t); }

    public static class DecoderQueryException extends Exception {
        public DecoderQueryException(Throwable cause) { super(cause); }
    }

    public static List<d_2> getDecoderInfos(String mimeType, boolean secure, boolean tunneling) throws DecoderQueryException {
        return Collections.emptyList();
    }
}
