// Stand-in for the Cast SDK's MediaInfo: its metadata (field f).
package com.google.android.gms.cast;

public final class MediaInfo {
    public MediaMetadata f;

    public MediaInfo(MediaMetadata metadata) {
        this.f = metadata;
    }
}
