// Stand-in for androidx lifecycle Observer.
package androidx.lifecycle;

public interface y_2<T> {
    void o(T t);
}
