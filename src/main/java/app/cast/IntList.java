/*
 * Marks lists of ints, such as IntArrayList, as ProtobufList lists.
 */
package app.cast;

public interface IntList extends ProtobufList {
}
