// Stand-in for ExoPlayer's Player interface: its listener and the events wrapper.
package com.google.android.exoplayer2;

import java.util.List;

public interface Player {
    interface Listener {
        default void onCues(List<?> cues) {}
        /**
         * Real onEvents also takes the Player as first argument.
         */
        default void onEvents(Events events) {}
        default void onMediaMetadataChanged(Object mediaMetadata) {}
        default void onVolumeChanged(float volume) {}
    }

    final class Events {
        public final com.google.android.exoplayer2.util.FlagSet flags;
        public Events(com.google.android.exoplayer2.util.FlagSet flags) { this.flags = flags; }
    }
}
