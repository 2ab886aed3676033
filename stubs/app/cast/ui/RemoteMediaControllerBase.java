// Stand-in for the Cast SDK UI controller base: takes the session's media client on connect and drops it on end.
package app.cast.ui;

import app.cast.framework.CastSession;
import app.cast.media.MediaClient;

public abstract class RemoteMediaControllerBase {
    public MediaClient mediaClient;

    public void onSessionConnected(CastSession session) {
        mediaClient = session.getMediaClient();
    }

    public void onSessionEnded() {
        mediaClient = null;
    }

    public void onStatusUpdated() {
    }

    public void onSendingRequest() {
    }
}
