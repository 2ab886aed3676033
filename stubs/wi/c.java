// Stand-in for RxJava 2 ObservableAny: holds its source (a) and predicate (b).
package wi;

public class c {
    public final Object a, b;
    public c(Object source, Object predicate) { a = source; b = predicate; }
}
