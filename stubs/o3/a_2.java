// Stand-in for a merged Firebase lambda; P is the success continuation that drops the fetch response.
package o3;

public class a_2 implements zb.f_2<Object, Object> {
    public static final a_2 P = new a_2();
    /** N: the flatten function of the in-app messaging impression list (the operator stand-in it is handed to does not apply it). */
    public static final a_2 N = new a_2();

    @Override
    public zb.g_2<Object> a(Object result) {
        return zb.j_2.e(null);
    }
}
