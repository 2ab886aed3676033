package app.cast;

/** Reads, merges and freezes the unknown fields kept in a message. */
public abstract class UnknownFieldSchema {
    public abstract Object getFromMessage(Object message);

    public abstract int getSerializedSize(Object unknownFields);

    public abstract void makeImmutable(Object message);

    public abstract Object merge(Object unknownFields, Object other);

    public abstract void setToMessage(Object message, Object unknownFields);
}
