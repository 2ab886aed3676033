// Stand-in for ExoPlayer's analytics listener: the player-released callback.
package com.google.android.exoplayer2.analytics;

public interface AnalyticsListener {
    void onPlayerReleased();
}
