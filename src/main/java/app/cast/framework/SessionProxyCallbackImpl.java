/*
 * Concrete ISessionProxy stub holding the SessionProxyCallback that its dispatched transactions
 * are forwarded to.
 */
package app.cast.framework;

public final class SessionProxyCallbackImpl extends SessionProxyStub {
    public final SessionProxyCallback callback;

    public SessionProxyCallbackImpl(SessionProxyCallback callback) {
        super();
        this.callback = callback;
    }


}
