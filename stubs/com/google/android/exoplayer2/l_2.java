// Stand-in for ExoPlayer's internal player: its handler (z, a HandlerWrapper), the released flag
// Q and the playback thread A, never started here since nothing is decoded.
package com.google.android.exoplayer2;

import java.util.List;

public final class l_2 {
    public final Object z = new com.google.android.exoplayer2.util.HandlerWrapper();
    public boolean Q;
    public final Thread A = new Thread();

    /** Playlist update message: its holders a (the shuffle order, window index and start position are not kept). */
    public static final class a_2 {
        public final List<s_2.c> a;
        public a_2(List<s_2.c> holders, j_2.Shuffle shuffleOrder, int windowIndex, long positionUs, Object extra) {
            a = holders;
        }
    }
}
