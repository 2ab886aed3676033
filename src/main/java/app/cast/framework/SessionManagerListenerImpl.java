package app.cast.framework;

/**
 * Forwards session manager events to a listener callback, only for sessions of the sessionClass type.
 */
public final class SessionManagerListenerImpl extends SessionManagerListenerStub {
    public final SessionManagerListenerCallback listener;
    public final Class sessionClass;


    /**
     * The listener may be null. The stub checks for null before each event, so a null listener
     * just drops events.
     */
    public SessionManagerListenerImpl(SessionManagerListenerCallback listener) {
        this.listener = listener;
        // Only CastSession sessions are forwarded. The stub ignores sessions of any other type.
        sessionClass = CastSession.class;
    }
}
