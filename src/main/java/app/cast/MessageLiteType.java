package app.cast;

/** A message type: it can hand out a builder for itself. */
public interface MessageLiteType {
    Object newBuilderForType();
}
