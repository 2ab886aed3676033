// Stand-in for Play services SuccessContinuation.
package zb;

public interface f_2<T, R> {
    g_2<R> a(T result) throws Exception;
}
