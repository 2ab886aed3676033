package app.cast;

/** Extension access for a message type. */
public abstract class ExtensionSchema {
    public abstract boolean hasExtensions(MessageLiteType defaultInstance);

    public abstract Object getExtensions(Object message);

    public abstract void makeImmutable(Object message);
}
