// Stand-in for RxJava 2 SingleDoOnSuccess: holds its source (a) and consumer (b).
package xi;

public class b_2 {
    public final Object a, b;
    public b_2(Object source, Object onSuccess) { a = source; b = onSuccess; }
}
