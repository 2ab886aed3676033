package collection;

import java.util.HashMap;

/** Simple key to value map (graph element to its prerequisites). */
public class SimpleArrayMap<K, V> extends HashMap<K, V> {
}
