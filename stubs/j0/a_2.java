// Stand-in for androidx core Consumer.
package j0;

public interface a_2<T> {
    void accept(T t);
}
