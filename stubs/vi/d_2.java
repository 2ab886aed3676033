// Stand-in for RxJava 2 MaybeFilterSingle: holds its source single (a) and predicate (b).
package vi;

public class d_2 {
    public final Object a, b;
    public d_2(Object source, Object predicate) { a = source; b = predicate; }
}
