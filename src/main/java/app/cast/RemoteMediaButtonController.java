/*
 * Keeps a button's enabled state in step with the media client of the current cast session.
 * Connecting registers the controller as a progress listener with interval 1000. Every progress or
 * status update reruns updateButtonState. Sending a request disables the button until the next
 * update, and ending the session unregisters the listener and clears the client.
 */
package app.cast;

import android.view.View;

import app.cast.framework.CastSession;
import app.cast.media.MediaClient;
import app.cast.ui.PositionTracker;
import app.cast.ui.RemoteMediaControllerBase;

public final class RemoteMediaButtonController extends RemoteMediaControllerBase implements MediaClient.ProgressListener {
    public final View button;
    public final PositionTracker positionTracker;

    public RemoteMediaButtonController(View button, PositionTracker positionTracker) {
        this.button = button;
        this.positionTracker = positionTracker;
        // Starts disabled until a session connects.
        button.setEnabled(false);
    }

    @Override
    public final void onSessionConnected(CastSession session) {
        super.onSessionConnected(session);
        MediaClient client = this.mediaClient;
        if (client != null) {
            client.addProgressListener(this, 1000);
        }
        updateButtonState();
    }

    @Override
    public final void onSessionEnded() {
        MediaClient client = this.mediaClient;
        if (client != null) {
            client.removeProgressListener(this);
        }
        this.button.setEnabled(false);
        // Cleared before updateButtonState so that it takes the no-client branch.
        this.mediaClient = null;
        updateButtonState();
    }

    @Override
    public final void onProgressUpdated() {
        updateButtonState();
    }

    @Override
    public final void onStatusUpdated() {
        updateButtonState();
    }

    @Override
    public final void onSendingRequest() {
        this.button.setEnabled(false);
    }

    /**
     * The button is disabled with no client, with no media session, or while an ad plays. A
     * non-live stream is always enabled. A live stream is enabled only if it is seekable and far
     * enough past its start.
     */
    public final void updateButtonState() {
        if (this.mediaClient == null || !this.mediaClient.hasMediaSession()) {
            this.button.setEnabled(false);
        } else if (this.mediaClient.isPlayingAd()) {
            this.button.setEnabled(false);
        } else if (this.mediaClient.isLiveStream()) {
            View view = this.button;
            boolean enabled = false;
            if (this.mediaClient.isSeekable()) {
                PositionTracker tracker = this.positionTracker;
                // The offset is added to both sides and cancels out. With getPosition 25000, start
                // 12000 and any offset, the difference is 13000, so the button is enabled.
                long position = tracker.getPosition() + tracker.getOffset();
                long start = tracker.getStartPosition();
                // Only allow the action when at least ten seconds lie ahead of the start position.
                if (position - (tracker.getOffset() + start) >= 10000) {
                    enabled = true;
                }
            }
            view.setEnabled(enabled);
        } else {
            this.button.setEnabled(true);
        }
    }
}
