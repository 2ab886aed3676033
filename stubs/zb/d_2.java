// Stand-in for Play services OnSuccessListener.
package zb;

public interface d_2<T> {
    void c(T result);
}
