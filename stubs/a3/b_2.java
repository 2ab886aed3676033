// Stand-in for a merged Firebase In-App Messaging lambda; kind 10: with the installation id, logs the impression event.
package a3;

import com.google.firebase.inappmessaging.EventType;

import components.EngagementEventLogger;
import functions.ValueListener;
import inapp.InAppMessage;
import messaging.MetricsLogger;

public class b_2 implements ValueListener {
    private final Object a, b;
    private final int kind;

    public b_2(Object a, Object b, int kind) { this.a = a; this.b = b; this.kind = kind; }

    @Override
    public void onSuccess(Object installationId) {
        if (kind != 10) throw new IllegalStateException("kind " + kind);
        MetricsLogger logger = (MetricsLogger) a;
        byte[] bytes = logger.createEvent((InAppMessage) b, (String) installationId, EventType.IMPRESSION_EVENT_TYPE).h();
        ((EngagementEventLogger) logger.engagementLogger).logEvent(bytes);
    }
}
