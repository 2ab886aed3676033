// Stand-in for RxJava 2 Flowable: its default buffer size (a_5).
package ki;

public class d_2 {
    public static final int a_5 = Math.max(1, Integer.getInteger("rx2.buffer-size", 128));
}
