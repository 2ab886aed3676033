// Stand-in for Firebase In-App Messaging's display callbacks: the logger and the shown message.
package messaging;

import inapp.InAppMessage;

public class DisplayCallbacks {
    public final MetricsLogger metricsLogger;
    public final InAppMessage inAppMessage;
    /** Set once the impression of the shown message has been logged. */
    public boolean impressed;

    public DisplayCallbacks(MetricsLogger metricsLogger, InAppMessage inAppMessage) {
        this.metricsLogger = metricsLogger;
        this.inAppMessage = inAppMessage;
    }
}
