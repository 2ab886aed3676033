// Stand-in for Play services TaskCompletionSource: completes its task once.
package zb;

public class h_2<T> {
    public final g_2<T> b = new g_2<>();

    public void a(Exception e) {
        if (!b.finish(null, e)) throw new IllegalStateException("Task is already complete");
    }

    public boolean c(Exception e) {
        return b.finish(null, e);
    }

    public boolean d(T value) {
        return b.finish(value, null);
    }
}
