/*
 * Forwards transition events to the listener's callback when one is set. Without a callback, close
 * finishes the activity itself. listener must not be null, because every method dereferences it.
 */
package app.transition;

import android.app.Activity;

import java.util.Objects;

import app.transitionconfig.TransitionCallback;
import app.transitionconfig.TransitionListener;

public final class TransitionController extends ActivityHolder {
    public final TransitionListener listener;

    public TransitionController(Activity activity, TransitionListener listener) {
        super(activity);
        this.listener = listener;
    }

    public final void close() {
        if (listener.callback != null) {
            listener.callback.onClose();
        } else {
            activity.finish();
            // Called right after finish, zero resource ids suppress the exit animation.
            activity.overridePendingTransition(0, 0);
        }
    }

    public final void onStart() {
        if (listener.callback != null) {
            listener.callback.onStart();
        }
    }

    public final void onSlide(float slideOffset) {
        Objects.requireNonNull(listener);
        TransitionCallback transitionCallback = listener.callback;
        if (transitionCallback != null) {
            // The callback takes no arguments, so slideOffset is not passed on.
            transitionCallback.onSlide();
        }
    }

    public final void onStateChanged(int state) {
        if (listener.callback != null) {
            listener.callback.onStateChanged();
        }
    }
}
