package app.cast.framework;

/** The connection controller of one cast session. */
public final class CastConnectionControllerImpl extends CastConnectionControllerStub {
    public final CastSession session;

    public CastConnectionControllerImpl(CastSession session) {
        this.session = session;
    }
}
