// Stand-in for RxJava 2 Predicate.
package io.reactivex.functions;

public interface Predicate<T> {
    boolean test(T t);
}
