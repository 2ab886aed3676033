package app.cast;

/** A message schema: the operations on messages of one class. */
public interface Schema {
    int hashCodeOf(Object message);

    Object newInstance();

    int getSerializedSize(Object message);

    boolean isEqual(Object message, Object other);

    void makeImmutable(Object message);

    void mergeFrom(Object message, Object other);

    void writeTo(Object message, Writer writer);

    boolean isInitialized(Object message);
}
