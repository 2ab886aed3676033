// Stand-in for a merged Firebase In-App Messaging lambda (Runnable); kind 10 tells one impression listener about the message.
package q1;

import inapp.InAppMessage;
import messaging.ListenerManager;

public class k implements Runnable {
    private final Object a, b;
    private final int kind;

    public k(Object a, Object b, int kind) { this.a = a; this.b = b; this.kind = kind; }

    @Override
    public void run() {
        if (kind != 10) throw new IllegalStateException("kind " + kind);
        ((ListenerManager.ImpressionMux) a).listener.impressionDetected((InAppMessage) b);
    }
}
