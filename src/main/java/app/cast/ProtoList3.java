package app.cast;

import java.util.List;
import java.util.RandomAccess;

public interface ProtoList3 extends List, RandomAccess {
    void makeImmutable();

    boolean isMutable();

    ProtoList3 mutableCopyWithCapacity(int capacity);
}
