package app.cast;

/** Marker for lite messages and their builders. */
public interface MessageLite {
}
