package app.cast;

/** Makes a new message from a default instance. */
public interface InstanceFactory {
    Object newInstance(Object defaultInstance);
}
