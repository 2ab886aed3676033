// Stand-in for RxJava 2 FuseToObservable.
package ri;

public interface d_2<T> {
    Object a();
}
