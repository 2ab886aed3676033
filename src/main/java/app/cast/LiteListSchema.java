package app.cast;

/** List-field schema of the lite runtime (repeated fields are ProtoList3 lists). */
public class LiteListSchema {
}
