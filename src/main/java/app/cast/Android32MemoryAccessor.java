/*
 * Reads and writes primitives at raw object offsets. Booleans and bytes go through UnsafeUtil's
 * big- or little-endian byte routine, picked by UnsafeUtil.BIG_ENDIAN. Doubles and floats travel
 * as bit patterns through the long and int accessors of MemoryAccessor.
 */
package app.cast;

import sun.misc.Unsafe;

public final class Android32MemoryAccessor extends MemoryAccessor {

  public Android32MemoryAccessor(Unsafe unsafe) {
    super(unsafe, 0);
  }

  @Override
  public final boolean getBoolean(Object target, long offset) {
    if (UnsafeUtil.BIG_ENDIAN) {
      return UnsafeUtil.getBooleanBigEndian(target, offset);
    } else {
      return UnsafeUtil.getBooleanLittleEndian(target, offset);
    }
  }

  @Override
  public final double getDouble(Object target, long offset) {
    // The stored long is taken as raw IEEE bits, so a value written by putDouble reads back
    // unchanged.
    return Double.longBitsToDouble(getLong(target, offset));
  }

  @Override
  public final float getFloat(Object target, long offset) {
    return Float.intBitsToFloat(getInt(target, offset));
  }

  @Override
  public final void putBoolean(Object target, long offset, boolean value) {
    if (UnsafeUtil.BIG_ENDIAN) {
      // A boolean is stored as one byte, 1 for true and 0 for false.
      UnsafeUtil.putByteBigEndian(target, offset, (byte) (value ? 1 : 0));
    } else {
      UnsafeUtil.putByteLittleEndian(target, offset, (byte) (value ? 1 : 0));
    }
  }

  @Override
  public final void putByte(Object target, long offset, byte value) {
    if (UnsafeUtil.BIG_ENDIAN) {
      UnsafeUtil.putByteBigEndian(target, offset, value);
    } else {
      UnsafeUtil.putByteLittleEndian(target, offset, value);
    }
  }

  @Override
  public final void putDouble(Object target, long offset, double value) {
    this.putLong(target, offset, Double.doubleToLongBits(value));
  }

  @Override
  public final void putFloat(Object target, long offset, float value) {
    this.putInt(target, offset, Float.floatToIntBits(value));
  }
}
