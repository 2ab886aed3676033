// Stand-in for ExoPlayer's FlagSet: the event flags of one iteration.
package com.google.android.exoplayer2.util;

public final class FlagSet {
    public final int[] flags;
    public FlagSet(int... flags) { this.flags = flags; }
}
