// Stand-in for RxJava 2 ObservableAnySingle: holds its source (a).
package xi;

public class a_2 {
    public final Object a;
    public a_2(Object source) { a = source; }
}
