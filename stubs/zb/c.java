// Stand-in for Play services OnCompleteListener.
package zb;

public interface c<T> {
    void f(g_2<T> task);
}
