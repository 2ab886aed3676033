package app.cast;

/** Finds the message info of a message class through its registered default instance. */
public final class MessageInfoFactory {
    public final Generated delegate = new Generated();

    public static final class Generated {
        public MessageDescriptor messageInfoFor(Class messageType) {
            if (!GeneratedMessageBase.class.isAssignableFrom(messageType)) {
                throw new IllegalArgumentException("Unsupported message type: " + messageType.getName());
            }
            return (MessageDescriptor) GeneratedMessageBase.defaultInstanceOf(messageType).dispatchMethod(3, null);
        }
    }
}
