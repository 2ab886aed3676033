/*
 * Abstract Binder-side base for Session, built with a null descriptor and zero, and a zero
 * DEFAULT_FLAGS constant.
 */
package app.cast.framework;

import castbinder.BinderStub;

public abstract class SessionStub extends BinderStub implements Session {
    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
    }

    protected SessionStub() {
        super(null, 0);
    }
}
