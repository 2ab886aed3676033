// Stand-in for RxJava 2 ObservableEmpty: the one empty Observable (INSTANCE).
package io.reactivex.internal.operators.observable;

public class ObservableEmpty {
    public static final ObservableEmpty INSTANCE = new ObservableEmpty();
}
