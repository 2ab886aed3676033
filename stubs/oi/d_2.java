// Stand-in for RxJava 2 Predicate.
package oi;

public interface d_2<T> {
    boolean test(T t);
}
