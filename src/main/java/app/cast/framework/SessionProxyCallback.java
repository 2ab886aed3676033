/*
 * Declares the session operations: start, resume and end, the remaining time in milliseconds, and
 * three notices that pass route info.
 */
package app.cast.framework;

import android.os.Bundle;

/** A session's lifecycle as ISessionProxy calls drive it. */
public abstract class SessionProxyCallback {
    public abstract void start(Bundle routeInfo);

    public abstract void resume(Bundle routeInfo);

    public abstract void end(boolean stopCasting);

    public abstract long getRemainingTimeMillis();

    public abstract void onStarting(Bundle routeInfo);

    public abstract void onResuming(Bundle routeInfo);

    public abstract void onSessionStateRestored(Bundle routeInfo);
}
