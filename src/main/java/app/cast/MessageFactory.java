/*
 * Starts a builder on the default instance of the message picked by kind; only kinds 0, 2, 7 and 8
 * are accepted.
 */
package app.cast;

/** Builder shared by several messages; the kind picks the message. */
public final class MessageFactory extends MessageBuilderBase {
    public MessageFactory(int kind) {
        super(defaultFor(kind));
    }

    private static GeneratedMessageBase defaultFor(int kind) {
        switch (kind) {
            case 0:
                return StringPairMessage.getDefaultInstance();
            case 2:
                return QuadIntMessage.getDefaultInstance();
            case 7:
                return NestedMessage.getDefaultInstance();
            case 8:
                return ProtoMessageOne.getDefaultInstance();
            default:
                // Unknown kinds, such as 1, throw here, before the builder base makes any
                // instance.
                throw new IllegalArgumentException("kind " + kind);
        }
    }
}
