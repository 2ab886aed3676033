// Stand-in for the Cast SDK's MediaInfo: its metadata.
package com.google.android.gms.cast;

public final class MediaInfo {
    private final MediaMetadata metadata;

    public MediaInfo(MediaMetadata metadata) {
        this.metadata = metadata;
    }

    public MediaMetadata getMetadata() {
        return metadata;
    }
}
