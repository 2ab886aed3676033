// Stand-in for RxJava 2 ObservableJust: made with its one value (not read back).
package wi;

public class i_2 {
    public i_2(Object value) { }
}
