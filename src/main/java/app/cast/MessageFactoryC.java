/*
 * Starts a builder on the default instance picked by kind; kinds 3, 4, 8 and 9 are the only
 * accepted ones.
 */
package app.cast;

/** Builder shared by several messages; the kind picks the message. */
public final class MessageFactoryC extends MessageBuilderBase {
    public MessageFactoryC(int kind) {
        super(defaultFor(kind));
    }

    private static GeneratedMessageBase defaultFor(int kind) {
        switch (kind) {
            case 3:
                return ConfigMessage.getDefaultInstance();
            case 4:
                return ProtoMessageThree.getDefaultInstance();
            case 8:
                return StringMessage.getDefaultInstance();
            case 9:
                return ProtoMessageTwo.getDefaultInstance();
            default:
                // Other kinds, such as 0 or 7, throw before the base constructor makes an
                // instance.
                throw new IllegalArgumentException("kind " + kind);
        }
    }
}
