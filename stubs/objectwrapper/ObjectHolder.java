// Stand-in for Play services' ObjectWrapper: holds a local object; unwrap gives it back.
package objectwrapper;

public final class ObjectHolder<T> extends WrappedObject.Stub {
    private final T value;

    public ObjectHolder(T value) {
        this.value = value;
    }

    public static Object unwrap(WrappedObject wrapper) {
        if (wrapper == null) {
            return null;
        }
        if (wrapper.asBinder() instanceof ObjectHolder) {
            return ((ObjectHolder<?>) wrapper.asBinder()).value;
        }
        throw new IllegalArgumentException("Not a local ObjectHolder: " + wrapper.asBinder());
    }
}
