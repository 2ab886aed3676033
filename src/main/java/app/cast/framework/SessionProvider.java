/*
 * Holds a context and route category for subclasses, which create a session per id and report
 * whether sessions are recoverable.
 */
package app.cast.framework;

import android.content.Context;

/** Makes sessions for one route category. */
public abstract class SessionProvider {
    public final Context context;
    public final String category;

    protected SessionProvider(Context context, String category) {
        this.context = context;
        this.category = category;
    }

    public abstract SessionProxyCallback createSession(String sessionId);

    public abstract boolean isSessionRecoverable();
}
