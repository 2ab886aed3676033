package app.cast;

/** List-field schema of the lite runtime (repeated fields are ProtobufList lists). */
public class LiteListSchema {
}
