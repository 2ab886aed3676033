/*
 * Reads and writes single bytes inside an object through sun.misc.Unsafe by loading the aligned
 * 4-byte int holding the byte, then shifting or masking it. The BigEndian and LittleEndian
 * variants set which end of that int the byte's index counts from. The Unsafe instance is read
 * reflectively from its theUnsafe field when the class loads.
 */
package app.cast;

import java.lang.reflect.Field;
import java.nio.ByteOrder;

import sun.misc.Unsafe;

/** Byte and boolean access through the aligned int that holds the byte. */
public final class UnsafeUtil {
    public static final boolean BIG_ENDIAN = ByteOrder.nativeOrder() == ByteOrder.BIG_ENDIAN;
    private static final Unsafe UNSAFE = loadUnsafe();

    private static Unsafe loadUnsafe() {
        try {
            Field field = Unsafe.class.getDeclaredField("theUnsafe");
            field.setAccessible(true);
            return (Unsafe) field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static int shift(long offset, boolean bigEndian) {
        // Shift of the byte inside its int: offset 6 gives index 2, so 16 little-endian and (3 -
        // 2) * 8 = 8 big-endian.
        int index = (int) (offset & 3);
        return (bigEndian ? 3 - index : index) << 3;
    }

    private static byte getByte(Object target, long offset, boolean bigEndian) {
        return (byte) (UNSAFE.getInt(target, offset & ~3L) >>> shift(offset, bigEndian));
    }

    private static void putByte(Object target, long offset, byte value, boolean bigEndian) {
        int shift = shift(offset, bigEndian);
        int word = UNSAFE.getInt(target, offset & ~3L);
        // Clears the byte's 8 bits, then ORs in the value masked to 0xFF so a negative byte cannot
        // spread sign bits into its neighbours.
        UNSAFE.putInt(target, offset & ~3L, (word & ~(0xFF << shift)) | ((value & 0xFF) << shift));
    }

    public static boolean getBooleanBigEndian(Object target, long offset) {
        return getByte(target, offset, true) != 0;
    }

    public static boolean getBooleanLittleEndian(Object target, long offset) {
        return getByte(target, offset, false) != 0;
    }

    public static void putByteBigEndian(Object target, long offset, byte value) {
        putByte(target, offset, value, true);
    }

    public static void putByteLittleEndian(Object target, long offset, byte value) {
        putByte(target, offset, value, false);
    }
}
