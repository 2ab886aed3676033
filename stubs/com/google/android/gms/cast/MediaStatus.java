// Stand-in for the Cast SDK's MediaStatus: the media info it reports (field a).
package com.google.android.gms.cast;

public final class MediaStatus {
    public MediaInfo a;

    public MediaStatus(MediaInfo mediaInfo) {
        this.a = mediaInfo;
    }
}
