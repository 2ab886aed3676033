// Stand-in for ExoPlayer's MediaSource: its placeholder timeline (G, the media item itself).
package com.google.android.exoplayer2.source;

import com.google.android.exoplayer2.MediaItem;

public class i_2 {
    public final Object G;
    public i_2(MediaItem item) { G = item; }
}
