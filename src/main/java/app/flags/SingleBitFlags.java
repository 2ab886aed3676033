/*
 * An abstract BitFlags whose flags start with only bit 0 set.
 */
package app.flags;

public abstract class SingleBitFlags extends BitFlags {
    public SingleBitFlags() {
        super(1);
    }
}
