/*
 * Gives primitive access at an object offset. Boolean and byte reads and writes pick UnsafeUtil's
 * big- or little-endian byte routine by UnsafeUtil.BIG_ENDIAN. Double and float values travel as
 * bit patterns through the long and int accessors inherited from MemoryAccessor.
 */
package app.cast;

import sun.misc.Unsafe;

public final class Android64MemoryAccessor extends MemoryAccessor {
  public Android64MemoryAccessor(Unsafe unsafe) {
    super(unsafe, 0);
  }

  @Override
  public final boolean getBoolean(Object target, long offset)
  {
    if (UnsafeUtil.BIG_ENDIAN)
      return UnsafeUtil.getBooleanBigEndian(target, offset);
    // Little-endian is the fall-through case, taken whenever BIG_ENDIAN is false.
    return UnsafeUtil.getBooleanLittleEndian(target, offset);
  }

  @Override
  public final double getDouble(Object target, long offset)
  {
    return Double.longBitsToDouble(getLong(target, offset));
  }

  @Override
  public final float getFloat(Object target, long offset)
  {
    return Float.intBitsToFloat(getInt(target, offset));
  }

  @Override
  public final void putBoolean(Object target, long offset, boolean value)
  {
    if (UnsafeUtil.BIG_ENDIAN)
    {
      UnsafeUtil.putByteBigEndian(target, offset, value ? (byte) 1 : (byte) 0);
      return;
    }
    UnsafeUtil.putByteLittleEndian(target, offset, value ? (byte) 1 : (byte) 0);
  }

  @Override
  public final void putByte(Object target, long offset, byte value) {
    if (UnsafeUtil.BIG_ENDIAN)
    {
      UnsafeUtil.putByteBigEndian(target, offset, value);
      return;
    }
    UnsafeUtil.putByteLittleEndian(target, offset, value);
  }

  @Override
  public final void putDouble(Object target, long offset, double value) {
    putLong(target, offset, Double.doubleToLongBits(value));
  }

  @Override
  public final void putFloat(Object target, long offset, float value) {
    // Float.floatToIntBits folds every NaN into one bit pattern, so a NaN payload is not kept;
    // 1.0f is stored as 0x3F800000.
    putInt(target, offset, Float.floatToIntBits(value));
  }
}
