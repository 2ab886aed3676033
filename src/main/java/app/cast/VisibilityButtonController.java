/*
 * Shows and enables a view only while the session's media client has a queue and no ad is playing.
 * Otherwise it hides the view as INVISIBLE and disables it. The check reruns on connect and on
 * each status update.
 */
package app.cast;

import android.view.View;

import app.cast.framework.CastSession;
import app.cast.ui.RemoteMediaControllerBase;

public final class VisibilityButtonController extends RemoteMediaControllerBase {
    public final View view;
    public final int hiddenVisibility;

    public VisibilityButtonController(View view) {
        super();
        this.view = view;
        // INVISIBLE keeps the view's layout space while hiding it.
        this.hiddenVisibility = View.INVISIBLE;
        view.setEnabled(false);
    }

    @Override
    public final void onSessionConnected(CastSession session) {
        super.onSessionConnected(session);
        updateVisibility();
    }

    @Override
    public final void onSessionEnded() {
        // Ending disables the view and drops the client but leaves its visibility unchanged.
        this.view.setEnabled(false);
        this.mediaClient = null;
    }

    @Override
    public final void onStatusUpdated() {
        updateVisibility();
    }

    @Override
    public final void onSendingRequest() {
        this.view.setEnabled(false);
    }

    public final void updateVisibility() {
        if (this.mediaClient == null || !this.mediaClient.hasQueue() || this.mediaClient.isPlayingAd()) {
            this.view.setVisibility(this.hiddenVisibility);
            this.view.setEnabled(false);
            return;
        }
        this.view.setVisibility(View.VISIBLE);
        this.view.setEnabled(true);
    }
}
