package app.cast;

/**
 * The message info a message hands out for dispatch code 3. The info string (which holds the
 * flags and field layout) stays hidden, so no flags are read from it: a message reads as
 * no message set, syntax 0.
 */
public final class MessageInfo implements MessageDescriptor {
    final MessageLiteType defaultInstance;
    final String info;
    final Object[] objects;

    public MessageInfo(MessageLiteType defaultInstance, String info, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects;
    }

    @Override
    public boolean isMessageSet() {
        return false;
    }

    @Override
    public MessageLiteType getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    public int getSyntax() {
        return 0;
    }
}
