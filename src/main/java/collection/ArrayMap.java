package collection;

/** The second map kind of SimpleArrayMap (DependencyGraph mode 1); a hash map like SimpleArrayMap. */
public class ArrayMap<K, V> extends SimpleArrayMap<K, V> {
}
