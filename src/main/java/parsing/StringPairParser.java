package parsing;

/** Parser object of a cast message (its PARSER field); nothing here reads messages from bytes. */
public final class StringPairParser implements app.cast.MessageParser {
}
