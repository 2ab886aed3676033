/*
 * Builds a session summary by writing into the builder's held message. Each setter calls
 * copyOnWrite first, sets the field, sets its presence bit (1 or 2) in bitField, and returns the
 * builder for chaining.
 */
package app.cast;

/** Builder of SessionSummaryProto. */
public final class SessionSummaryBuilder extends MessageBuilderBase implements MessageLite {
    public SessionSummaryBuilder() {
        super(SessionSummaryProto.getDefaultInstance());
    }

    public SessionSummaryBuilder setSessionId(String sessionId) {
        copyOnWrite();
        SessionSummaryProto p = (SessionSummaryProto) instance;
        p.sessionId = sessionId;
        p.bitField |= 1;
        return this;
    }

    public SessionSummaryBuilder setStartTime(long startTime) {
        copyOnWrite();
        SessionSummaryProto p = (SessionSummaryProto) instance;
        p.startTime = startTime;
        p.bitField |= 2;
        return this;
    }
}
