/*
 * Object list backed by a growable array and a separate size, with one shared frozen empty
 * instance. Every change first passes the mutability check and bumps modCount, so AbstractList
 * iterators can detect concurrent changes.
 */
package app.cast;

import java.util.Arrays;
import java.util.RandomAccess;

public final class ProtobufArrayList extends AbstractProtobufList implements RandomAccess {
    public static final ProtobufArrayList EMPTY_LIST = new ProtobufArrayList(new Object[0], 0);

    static {
        // Frozen by setting the flag directly, so the shared empty list rejects any change.
        EMPTY_LIST.isMutable = false;
    }

    /**
     * Slots from size up to array.length are spare capacity, not elements.
     */
    public Object[] array;
    public int size;

    public ProtobufArrayList(Object[] objArr, int size) {
        this.array = objArr;
        this.size = size;
    }

    public final void ensureIndexInRange(int index) {
        if (index < 0 || index >= this.size) {
            throw new IndexOutOfBoundsException(outOfBoundsMessage(index));
        }
    }

    public final String outOfBoundsMessage(int index) {
        return strings.StringUtils.concat("Index:", index, ", Size:", this.size);
    }

    @Override
    public final int size() {
        return this.size;
    }

    @Override
    public final Object get(int index) {
        ensureIndexInRange(index);
        return this.array[index];
    }

    @Override
    public final ProtobufList mutableCopyWithCapacity(int capacity) {
        // The copy keeps the elements and the size, padded with nulls up to capacity; a capacity
        // below size is refused.
        if (capacity >= this.size) {
            return new ProtobufArrayList(Arrays.copyOf(this.array, capacity), this.size);
        }
        throw new IllegalArgumentException();
    }

    @Override
    public final void add(int index, Object obj) {
        ensureIsMutable();
        // index may equal size, which appends; anything outside 0..size falls through to the
        // exception.
        if (index >= 0) {
            int currentSize = this.size;
            if (index <= currentSize) {
                Object[] objArr = this.array;
                int length = objArr.length;
                if (currentSize < length) {
                    // With spare room, the tail shifts right in place: with size 3, add(1, x)
                    // moves slots 1-2 to 2-3 and then writes x at 1.
                    System.arraycopy(objArr, index, objArr, index + 1, currentSize - index);
                } else {
                    // When the array is full, a larger array sized by scaleFraction from the
                    // current size gets the head and the tail one slot apart, leaving the gap at
                    // index.
                    Object[] objArr2 = new Object[helpers.PlayerCoverHelper.scaleFraction(currentSize, 3, 2, 1)];
                    System.arraycopy(objArr, 0, objArr2, 0, index);
                    System.arraycopy(this.array, index, objArr2, index + 1, this.size - index);
                    this.array = objArr2;
                }
                this.array[index] = obj;
                this.size++;
                this.modCount++;
                return;
            }
        }
        throw new IndexOutOfBoundsException(outOfBoundsMessage(index));
    }

    @Override
    public final Object remove(int index) {
        ensureIsMutable();
        ensureIndexInRange(index);
        Object[] objArr = this.array;
        Object obj = objArr[index];
        int currentSize = this.size;
        if (index < currentSize - 1) {
            // Elements after index shift left by one; removing the last element needs no copy.
            System.arraycopy(objArr, index + 1, objArr, index, (currentSize - index) - 1);
        }
        this.size--;
        this.modCount++;
        return obj;
    }

    @Override
    public final Object set(int index, Object obj) {
        ensureIsMutable();
        ensureIndexInRange(index);
        Object[] objArr = this.array;
        Object obj2 = objArr[index];
        objArr[index] = obj;
        this.modCount++;
        return obj2;
    }

    @Override
    public final boolean add(Object obj) {
        ensureIsMutable();
        int currentSize = this.size;
        Object[] objArr = this.array;
        if (currentSize == objArr.length) {
            // A full list grows to size*3/2+1, so 4 slots become 7 and an empty array becomes 1;
            // objArr is reloaded next because the array may have been replaced.
            this.array = Arrays.copyOf(objArr, ((currentSize * 3) / 2) + 1);
        }
        objArr = this.array;
        currentSize = this.size;
        this.size = currentSize + 1;
        objArr[currentSize] = obj;
        this.modCount++;
        return true;
    }
}
