package collection;

import java.util.HashMap;

/** Simple key to value map (graph element to its prerequisites). */
public class g_2<K, V> extends HashMap<K, V> {
}
