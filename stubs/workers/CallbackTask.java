// Stand-in for Firebase In-App Messaging's listener call: tells one registered listener about a display error.
package workers;

import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplayCallbacks.InAppMessagingErrorReason;

import inapp.InAppMessage;
import messaging.ListenerManager;

/**
 * Each argument is cast when the task is built, so a wrong type fails at construction rather than
 * in run().
 */
public class CallbackTask implements Runnable {
    private final ListenerManager.IMCallbackMux mux;
    private final InAppMessage message;
    private final InAppMessagingErrorReason reason;

    public CallbackTask(Object mux, Object message, Object reason, int kind) {
        this.mux = (ListenerManager.IMCallbackMux) mux;
        this.message = (InAppMessage) message;
        this.reason = (InAppMessagingErrorReason) reason;
    }

    @Override
    public void run() {
        mux.listener.displayErrorEncountered(message, reason);
    }
}
