// Stand-in for RxJava 2 ObservableEmpty: the one empty Observable (a).
package wi;

public class d_2 {
    public static final d_2 a = new d_2();
}
