/*
 * A concrete BitFlags whose flags start at zero, with no bits set.
 */
package app.flags;

public final class EmptyFlags extends BitFlags {
    public EmptyFlags() {
        super(0);
    }
}
