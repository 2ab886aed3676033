// Stand-in for RxJava 2 ObservableFilter: holds its source (a) and predicate (b).
package wi;

public class h_2 {
    public final Object a, b;
    public h_2(Object source, Object predicate) { a = source; b = predicate; }
}
