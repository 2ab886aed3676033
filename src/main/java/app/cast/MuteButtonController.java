/*
 * Drives a mute-toggle ImageView from the current cast session. Connecting registers a
 * MuteCallback on the session so that volume changes call updateButton, and status updates call it
 * too. Sending a request or ending the session disables the button.
 */
package app.cast;

import android.content.Context;
import android.widget.ImageView;

import com.muzzik.apk.R;

import java.util.Objects;

import app.cast.framework.CastSession;
import app.cast.media.MediaClient;
import app.cast.ui.RemoteMediaControllerBase;
import session.SessionContext;
import threading.ThreadChecks;

public final class MuteButtonController extends RemoteMediaControllerBase {

  public final ImageView muteButton;
  public final Context context;
  public final String muteLabel;
	public final String unmuteLabel;
	public MuteCallback callback;

  /**
   * The button starts disabled, and the two labels are loaded once from resources through the
   * application context.
   */
  public MuteButtonController(ImageView imageView, Context appContext) {
    muteButton = imageView;
    context = appContext.getApplicationContext();
    muteLabel = context.getString(R.string.cast_mute);
    unmuteLabel = context.getString(R.string.cast_unmute);
    muteButton.setEnabled(false);
	  callback = null;
  }

  /**
   * The button is enabled only while a connected session's media client has a media session. Its
   * selected state follows session.isMute(). The content description is the unmute label while
   * muted and the mute label otherwise. With no connected session the button is only disabled.
   */
  public final void updateButton() {
    CastSession session = SessionContext.getInstance(this.context).getSessionManager().getCurrentSession();
    if (session != null && session.isConnected()) {
      MediaClient client = mediaClient;
      if (client != null && client.hasMediaSession()) {
	      muteButton.setEnabled(true);
      } else {
	      muteButton.setEnabled(false);
      }

      boolean muted = session.isMute();
	    muteButton.setSelected(muted);
      String description;
      if (muted) {
        description = this.unmuteLabel;
      } else {
        description = this.muteLabel;
      }

      muteButton.setContentDescription(description);
      return;
    }
    muteButton.setEnabled(false);
  }

  @Override
  public final void onSessionConnected(CastSession session) {
    // The callback is created once and reused, so a reconnect adds the same object again.
    if(this.callback == null) {
	    callback = new MuteCallback(this);
    }

    Objects.requireNonNull(session);
    ThreadChecks.checkMainThread("Must be called from the main thread.");
    if(callback != null) {
      session.listeners.add(callback);
    }

    super.onSessionConnected(session);
    this.updateButton();
  }

  @Override
  public final void onSessionEnded() {
	  muteButton.setEnabled(false);
    // Uses the manager's current session, not a passed-in one, and removes the callback from it on
    // the main thread.
    CastSession session = SessionContext.getInstance(this.context).getSessionManager().getCurrentSession();
    if(session != null) {
      MuteCallback currentCallback = this.callback;
      if(currentCallback != null) {
        ThreadChecks.checkMainThread("Must be called from the main thread.");
        session.listeners.remove(currentCallback);
      }
    }

    mediaClient = null;
  }

  @Override
  public final void onSendingRequest() {
	  // Disabled while a request is pending; the next status update re-enables it through
	  // updateButton.
	  muteButton.setEnabled(false);
  }

  @Override
  public final void onStatusUpdated() {
    this.updateButton();
  }
}
