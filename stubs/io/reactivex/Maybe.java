// Stand-in for RxJava 2 Maybe: just builds a Maybe holding one value (value).
package io.reactivex;

public class Maybe {
    public final Object value;
    public Maybe(Object value) { this.value = value; }
    public static Maybe just(Object value) { java.util.Objects.requireNonNull(value, "item is null"); return new Maybe(value); }
}
