package components;

/** The dependency container handed to component factories. */
public interface ComponentContainer {
}
