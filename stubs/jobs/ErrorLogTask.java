// Stand-in for Firebase In-App Messaging's render-error logging step: once the installation id is known, logs the error event.
package jobs;

import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplayCallbacks.InAppMessagingErrorReason;

import components.EngagementEventLogger;
import functions.ValueListener;
import inapp.InAppMessage;
import messaging.EngagementEvent;
import messaging.MetricsLogger;

public class ErrorLogTask implements ValueListener {
    private final MetricsLogger logger;
    private final InAppMessage message;
    private final InAppMessagingErrorReason reason;

    public ErrorLogTask(Object logger, Object message, Object reason, int kind) {
        this.logger = (MetricsLogger) logger;
        this.message = (InAppMessage) message;
        this.reason = (InAppMessagingErrorReason) reason;
    }

    @Override
    public void onSuccess(Object installationId) {
        EngagementEvent event = logger.createEvent(message, (String) installationId, null);
        event.renderErrorReason = reason.name();
        ((EngagementEventLogger) logger.engagementLogger).logEvent(event.h());
    }
}
