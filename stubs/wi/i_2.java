// Stand-in for RxJava 2 ObservableJust: holds its one value (a).
package wi;

public class i_2 {
    public final Object a;
    public i_2(Object value) { a = value; }
}
