package services;

/** A provider found by the service lookup. */
public interface ServiceProvider {
}
