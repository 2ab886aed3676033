// Stand-in for Firebase In-App Messaging's developer listener manager (error side): registered listeners and their executor.
package messaging;

import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplayCallbacks.InAppMessagingErrorReason;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import inapp.InAppMessage;

public class ListenerManager {
    public static final ThreadPoolExecutor executor = new ThreadPoolExecutor(1, 1, 15, TimeUnit.SECONDS, new LinkedBlockingQueue<>());
    public final Map<ErrorListener, IMCallbackMux> listeners = new LinkedHashMap<>();

    public void addErrorListener(ErrorListener listener) {
        listeners.put(listener, new IMCallbackMux(listener));
    }

    /** Impression listeners (ListenerDispatcher.run), on the same executor. */
    public final Map<ImpressionListener, ImpressionMux> impressionListeners = new LinkedHashMap<>();

    public void addImpressionListener(ImpressionListener listener) {
        impressionListeners.put(listener, new ImpressionMux(listener));
    }

    public interface ImpressionListener {
        void impressionDetected(InAppMessage message);
    }

    public static class ImpressionMux {
        public final ImpressionListener listener;

        ImpressionMux(ImpressionListener listener) { this.listener = listener; }
    }

    public interface ErrorListener {
        void displayErrorEncountered(InAppMessage message, InAppMessagingErrorReason reason);
    }

    public static class IMCallbackMux {
        public final ErrorListener listener;

        IMCallbackMux(ErrorListener listener) { this.listener = listener; }
    }
}
