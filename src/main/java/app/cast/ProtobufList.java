/*
 * Random-access list that can be frozen and copied with more capacity.
 */
package app.cast;

import java.util.List;
import java.util.RandomAccess;

public interface ProtobufList extends List, RandomAccess {
    void makeImmutable();

    boolean isMutable();

    ProtobufList mutableCopyWithCapacity(int capacity);
}
