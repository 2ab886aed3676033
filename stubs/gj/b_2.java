// Stand-in for RxJava's Consumer under an obfuscated name: RxJava 3's Consumer whose accept throws nothing checked.
package gj;

public interface b_2<T> extends io.reactivex.rxjava3.functions.Consumer<T> {
    @Override
    void accept(T t);
}
