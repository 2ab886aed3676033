// Stand-in for RxJava 2 Function.
package oi;

public interface c<T, R> {
    R apply(T t);
}
