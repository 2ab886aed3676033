package reactive;

/** Base of the app's observable sources. */
public abstract class Observable<T> {
}
