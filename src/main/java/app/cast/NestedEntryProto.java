package app.cast;

/** Nested message type named in a message's info; its fields are in the hidden info. */
public final class NestedEntryProto {
}
