package app.cast;

/** Descriptor view of a message's info, as SchemaRegistry reads it. */
public interface MessageDescriptor {
    boolean isMessageSet();

    MessageLiteType getDefaultInstance();

    int getSyntax();
}
