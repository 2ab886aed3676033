// Stand-in for RxJava 2 Function.
package io.reactivex.functions;

public interface Function<T, R> {
    R apply(T t);
}
