package app.cast;

/** Type of the messages' PARSER fields. */
public interface MessageParser {
}
