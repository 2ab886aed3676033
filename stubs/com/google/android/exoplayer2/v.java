// Stand-in for ExoPlayer's Player interface: its listener (c) and the events wrapper (b_2).
package com.google.android.exoplayer2;

import java.util.List;

public interface v {
    interface c {
        default void r(List<?> cues) {}
        default void U(b_2 events) {}
        default void K(Object mediaMetadata) {}
        default void onVolumeChanged(float volume) {}
    }

    final class b_2 {
        public final com.google.android.exoplayer2.util.FlagSet a;
        public b_2(com.google.android.exoplayer2.util.FlagSet flags) { a = flags; }
    }
}
