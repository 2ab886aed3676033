// Stand-in for RxJava 2 MaybeEmpty: the one empty Maybe (INSTANCE).
package io.reactivex.internal.operators.maybe;

public final class MaybeEmpty {
    public static final MaybeEmpty INSTANCE = new MaybeEmpty();
}
