// Stand-in for RxJava 2 ScalarCallable.
package ri;

public interface h_2<T> {
    T call();
}
