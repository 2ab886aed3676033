// Stand-in for RxJava 2 ObservableFilter: holds its source (a); the predicate is not kept.
package wi;

public class h_2 {
    public final Object a;
    public h_2(Object source, Object predicate) { a = source; }
}
