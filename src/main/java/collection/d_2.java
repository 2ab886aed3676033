package collection;

import java.util.TreeMap;

/** Long-keyed sparse array (ordered by key, cloneable). */
public class d_2<E> extends TreeMap<Long, E> {
}
