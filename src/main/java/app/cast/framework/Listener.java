/*
 * Abstract callback with a single onChanged hook for subclasses to implement.
 */
package app.cast.framework;

public abstract class Listener {
    public abstract void onChanged();
}
