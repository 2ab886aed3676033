package components;

/** Builds one component from the container. */
public interface ComponentFactory {
    Object a(ComponentContainer container);
}
