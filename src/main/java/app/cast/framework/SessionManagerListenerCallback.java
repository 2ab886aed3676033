/*
 * Declares the session lifecycle events. Each carries the session, plus the session id when
 * starting or resuming, an error code on failures and on end, the suspended flag on resume, or a
 * reason on suspend.
 */
package app.cast.framework;

/** Listener of session lifecycle events that SessionManagerListenerImpl forwards to. */
public interface SessionManagerListenerCallback {
    void onSessionStarting(SessionProxyCallback session);

    void onSessionStarted(SessionProxyCallback session, String sessionId);

    void onSessionStartFailed(SessionProxyCallback session, int error);

    void onSessionEnding(SessionProxyCallback session);

    void onSessionEnded(SessionProxyCallback session, int error);

    void onSessionResuming(SessionProxyCallback session, String sessionId);

    void onSessionResumed(SessionProxyCallback session, boolean wasSuspended);

    void onSessionResumeFailed(SessionProxyCallback session, int error);

    void onSessionSuspended(SessionProxyCallback session, int reason);
}
