/*
 * Marker interface with no methods; implementing it adds no behavior.
 */
package app.cast;

public interface MessageMarker {
}
