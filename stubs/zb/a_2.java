// Stand-in for Play services Continuation.
package zb;

public interface a_2<T, R> {
    R j(g_2<T> task) throws Exception;
}
