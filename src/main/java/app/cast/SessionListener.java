package app.cast;

/** Listener handed to the sessions a CastSessionProvider creates; the sessions keep it. */
public interface SessionListener {
}
