package collection;

/** The second map kind of g_2 (DependencyGraph mode 1); a hash map like g_2. */
public class a_2<K, V> extends g_2<K, V> {
}
