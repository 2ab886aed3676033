// Stand-in for ExoPlayer's MediaSource: the media item it plays and its placeholder timeline (G, the item itself).
package com.google.android.exoplayer2.source;

import com.google.android.exoplayer2.p_2;

public class i_2 {
    public final p_2 F;
    public final Object G;
    public i_2(p_2 item) { F = item; G = item; }
}
