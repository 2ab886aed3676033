/*
 * Abstract Binder-side base for CastConnectionCallbacks, built with a null descriptor and zero,
 * with a DEFAULT_FLAGS constant of zero.
 */
package app.cast.framework;

import castbinder.BinderStub;

public abstract class CastConnectionCallbacksStub extends BinderStub implements CastConnectionCallbacks {
    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
    }

    protected CastConnectionCallbacksStub() {
        super(null, 0);
    }
}
