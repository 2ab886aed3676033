package components;

/** Builds one component from the container. */
public interface ComponentFactory {
    Object create(ComponentContainer container);
}
