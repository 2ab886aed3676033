/*
 * Keeps a mutable int bit set. addFlags ORs bits in, and hasFlags is true only when every
 * requested bit is set, so hasFlags(0) is always true.
 */
package app.flags;

public abstract class BitFlags {
    public int flags;

    public BitFlags(int flags) {
        this.flags = flags;
    }

    public BitFlags() {
    }

    public void addFlags(int addFlags) {
        flags |= addFlags;
    }

    public boolean hasFlags(int checkFlags) {
        return (flags & checkFlags) == checkFlags;
    }

    public boolean hasHighFlag() {
        return hasFlags(0x10000000);
    }

    public boolean hasSignFlag() {
        return hasFlags(0x80000000);
    }

    public void reset() {
    }

    public void recycle() {
    }
}
