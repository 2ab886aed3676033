package parsers;

/** Parser object of a cast message (its PARSER field); nothing here reads messages from bytes. */
public final class DefaultMessageParser implements app.cast.MessageParser {
}
