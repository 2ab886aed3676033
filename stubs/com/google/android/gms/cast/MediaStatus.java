// Stand-in for the Cast SDK's MediaStatus: the media info it reports.
package com.google.android.gms.cast;

public final class MediaStatus {
    private final MediaInfo mediaInfo;

    public MediaStatus(MediaInfo mediaInfo) {
        this.mediaInfo = mediaInfo;
    }

    public MediaInfo getMediaInfo() {
        return mediaInfo;
    }
}
