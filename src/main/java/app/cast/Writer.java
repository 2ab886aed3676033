/*
 * Declares an empty interface with no methods of its own.
 */
package app.cast;

public interface Writer {}
