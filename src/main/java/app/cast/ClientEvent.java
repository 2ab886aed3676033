package app.cast;

/** An analytics event: the discovery-session summary it carries (null for a bare event). */
public final class ClientEvent {
    public final SessionSummaryProto summary;

    public ClientEvent(SessionSummaryProto summary) {
        this.summary = summary;
    }
}
