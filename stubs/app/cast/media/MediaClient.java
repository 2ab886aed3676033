// Stand-in for the Cast SDK remote media client: the remote player's state as set on its fields (no device).
package app.cast.media;

import com.google.android.gms.cast.MediaStatus;

import java.util.LinkedHashMap;
import java.util.Map;

public class MediaClient {
    public interface ProgressListener {
        void onProgressUpdated();
    }

    public final Map<ProgressListener, Long> progressListeners = new LinkedHashMap<>();
    public boolean mediaSession;
    public boolean playingAd;
    public boolean liveStream;
    public boolean seekable;
    public boolean queue;
    public MediaStatus status;
    public long remainingTimeMillis;

    /**
     * The period is only stored: listeners hear of progress only when notifyProgress is called,
     * not on a timer as with the Cast SDK.
     */
    public void addProgressListener(ProgressListener listener, long periodMillis) {
        progressListeners.put(listener, periodMillis);
    }

    public void removeProgressListener(ProgressListener listener) {
        progressListeners.remove(listener);
    }

    /** Tells the progress listeners that the stream position moved. */
    public void notifyProgress() {
        for (ProgressListener listener : progressListeners.keySet().toArray(new ProgressListener[0])) {
            listener.onProgressUpdated();
        }
    }

    public boolean hasMediaSession() {
        return mediaSession;
    }

    public boolean isPlayingAd() {
        return playingAd;
    }

    public boolean isLiveStream() {
        return liveStream;
    }

    public boolean isSeekable() {
        return seekable;
    }

    public boolean hasQueue() {
        return queue;
    }

    public MediaStatus getMediaStatus() {
        return status;
    }

    public long getRemainingTimeMillis() {
        return remainingTimeMillis;
    }
}
