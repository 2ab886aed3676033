// Stand-in for ExoPlayer's MediaSourceList: its holder (c) of one media source and a fresh uid.
package com.google.android.exoplayer2;

import com.google.android.exoplayer2.source.i_2;

public final class s_2 {
    public static final class c {
        public final i_2 a;
        public final Object b = new Object();
        public c(i_2 source, boolean useLazyPreparation) { a = source; }
    }
}
