// Stand-in for RxJava 2 MaybeEmitter (type only).
package ki;

public interface e_2<T> {
}
