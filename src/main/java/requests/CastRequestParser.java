package requests;

/** Parser object of a cast message (its PARSER field); nothing here reads messages from bytes. */
public final class CastRequestParser implements app.cast.MessageParser {
}
