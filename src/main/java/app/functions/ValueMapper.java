/*
 * A one-method function that maps a value of type T to R.
 */
package app.functions;

public interface ValueMapper<T, R> {
    R apply(T t);
}
