package collection;

/** A read-only source of items by index. */
public interface IndexedSource<T> {
    int size();

    T get(int index);
}
