/*
 * Abstract Binder-side base for CastContext, built with a null descriptor and zero, plus a zero
 * DEFAULT_FLAGS constant.
 */
package app.cast.framework;

import castbinder.BinderStub;

public abstract class CastContextStub extends BinderStub implements CastContext {
    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
    }

    protected CastContextStub() {
        super(null, 0);
    }
}
