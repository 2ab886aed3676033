/*
 * A one-method callback that takes a value and returns nothing.
 */
package app.functions;

public interface ValueConsumer<T> {
    void accept(T t);
}
