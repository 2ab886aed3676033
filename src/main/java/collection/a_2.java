package collection;

/** Array-backed map variant of g_2. */
public class a_2<K, V> extends g_2<K, V> {
}
