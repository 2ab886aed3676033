// Stand-in for ExoPlayer's MediaSource: its placeholder timeline (G, the media item itself).
package com.google.android.exoplayer2.source;

import com.google.android.exoplayer2.p_2;

public class i_2 {
    public final Object G;
    public i_2(p_2 item) { G = item; }
}
