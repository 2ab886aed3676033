/*
 * Abstract Binder-side base for ReconnectionService, built with a null descriptor and zero, with
 * DEFAULT_FLAGS set to zero.
 */
package app.cast.framework;

import castbinder.BinderStub;

public abstract class ReconnectionServiceStub extends BinderStub implements ReconnectionService {
    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
    }

    protected ReconnectionServiceStub() {
        super(null, 0);
    }
}
