// Stand-in for the app's Rx consumer type: an RxJava 3 Consumer whose accept throws nothing checked.
package gj;

public interface b_2<T> extends io.reactivex.rxjava3.functions.Consumer<T> {
    @Override
    void accept(T t);
}
