/*
 * Growable int array behind the ProtobufList interface, with one shared immutable empty instance;
 * each write first passes AbstractProtobufList's mutability check.
 */
package app.cast;

import java.util.Arrays;
import java.util.RandomAccess;

/** List of ints (repeated int / enum fields). */
public final class IntArrayList extends AbstractProtobufList implements IntList, RandomAccess {
    public static final IntArrayList EMPTY_LIST = new IntArrayList(new int[0], 0);

    static {
        // Frozen here, so adding to the shared empty list throws UnsupportedOperationException
        // instead of changing it for every user.
        EMPTY_LIST.makeImmutable();
    }

    int[] array;
    int size;

    IntArrayList(int[] array, int size) {
        this.array = array;
        this.size = size;
    }

    @Override
    public IntList mutableCopyWithCapacity(int capacity) {
        if (capacity < size) {
            throw new IllegalArgumentException();
        }
        return new IntArrayList(Arrays.copyOf(array, capacity), size);
    }

    public void addInt(int value) {
        ensureIsMutable();
        if (size == array.length) {
            // The array grows to size*3/2+1: a full list of 4 grows to 7 slots, and an empty
            // zero-length array grows to 1.
            array = Arrays.copyOf(array, size * 3 / 2 + 1);
        }
        array[size++] = value;
        modCount++;
    }

    @Override
    public Object get(int index) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException(strings.StringUtils.concat("Index:", index, ", Size:", size));
        }
        // The int is boxed to an Integer to satisfy List.get.
        return array[index];
    }

    @Override
    public int size() {
        return size;
    }
}
