/*
 * Starts a builder on the message picked by kind; only kinds 2 and 7 are accepted.
 */
package app.cast;

/** Builder shared by several messages; the kind picks the message. */
public final class MessageFactoryB extends MessageBuilderBase {
    public MessageFactoryB(int kind) {
        super(defaultFor(kind));
    }

    private static GeneratedMessageBase defaultFor(int kind) {
        switch (kind) {
            case 2:
                return QuintIntMessage.getDefaultInstance();
            case 7:
                return LongBoolMessage.getDefaultInstance();
            default:
                // Any other kind, such as 0, throws before an instance is made.
                throw new IllegalArgumentException("kind " + kind);
        }
    }
}
