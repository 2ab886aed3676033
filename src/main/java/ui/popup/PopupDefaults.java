/*
 * Holds a single int constant, DEFAULT_VALUE, set to 0 in a static initializer.
 */
package ui.popup;

public final class PopupDefaults {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }
}
