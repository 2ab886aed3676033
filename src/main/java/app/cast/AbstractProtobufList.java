package app.cast;

import java.util.AbstractList;

/** List base with a mutability guard: once made immutable, every change throws. */
public abstract class AbstractProtobufList extends AbstractList implements ProtobufList {
    boolean isMutable = true;

    @Override
    public final void makeImmutable() {
        isMutable = false;
    }

    @Override
    public final boolean isMutable() {
        return isMutable;
    }

    protected final void ensureIsMutable() {
        if (!isMutable) {
            throw new UnsupportedOperationException();
        }
    }
}
