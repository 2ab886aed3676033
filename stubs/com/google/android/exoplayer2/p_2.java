// Stand-in for ExoPlayer's MediaItem and its Builder (b_2): holds the Uri it is given.
package com.google.android.exoplayer2;

import android.net.Uri;

public final class p_2 {
    public final Uri b;
    p_2(Uri uri) { b = uri; }

    public static final class b_2 {
        public Uri b;
        public p_2 a() { return new p_2(b); }
    }
}
