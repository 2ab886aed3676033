package components;

/** Builds one component from the container. */
public interface ComponentProvider {
    Object create(ComponentContainer container);
}
