package collection;

import java.util.TreeMap;

/** Long-keyed sparse array (ordered by key, cloneable). */
public class LongSparseArray<E> extends TreeMap<Long, E> {
}
