// Stand-in for Play services OnFailureListener.
package zb;

public interface e_2 {
    void n(Exception e);
}
