// Stand-in for RxJava 2 SingleDoOnSuccess: holds its source (a); the consumer is not kept.
package xi;

public class b_2 {
    public final Object a;
    public b_2(Object source, Object onSuccess) { a = source; }
}
