// Stand-in for RxJava 2 MaybeOnSubscribe.
package ki;

public interface f_2<T> {
    void e(e_2<T> emitter);
}
