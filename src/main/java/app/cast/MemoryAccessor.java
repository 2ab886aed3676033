/*
 * Raw memory access through sun.misc.Unsafe, addressed by an object plus a byte offset. Each
 * public int, long and Object accessor, and each offset query, switches on implementation: 0
 * selects the ...Native helper and any other value selects the ...Safe helper. Both helpers call
 * the same Unsafe method. Double, float, boolean and byte access are left abstract for subclasses.
 * Offsets come from objectFieldOffset for fields, or from arrayBaseOffset plus index times
 * arrayIndexScale for array elements.
 */
package app.cast;

import java.lang.reflect.Field;

import sun.misc.Unsafe;

public abstract class MemoryAccessor {

  /**
   * Unsafe does no type or bounds checks. Every offset passed in must therefore come from
   * objectFieldOffset for a field of the target's class, or from the array formula.
   */
  public final Unsafe unsafe;
  /**
   * Read by every dispatching method. Only 0 is tested, so all nonzero values behave alike.
   */
  public final int implementation;


  public abstract double getDouble(Object target, long offset);


  public abstract float getFloat(Object target, long offset);


  public abstract boolean getBoolean(Object target, long offset);


  public abstract void putBoolean(Object target, long offset, boolean value);


  public abstract void putByte(Object target, long offset, byte value);


  public abstract void putDouble(Object target, long offset, double value);

  public abstract void putFloat(Object target, long offset, float value);


  public MemoryAccessor(Unsafe unsafe, int implementation) {
    this.implementation = implementation;
    this.unsafe = unsafe;
  }


  private final void putIntNative(Object target, long offset, int value) {
    this.unsafe.putInt(target, offset, value);
  }




  private final void putIntSafe(Object target, long offset, int value) {
    this.unsafe.putInt(target, offset, value);
  }


  private final void putLongNative(Object target, long offset, long value) {
    this.unsafe.putLong(target, offset, value);
  }


  private final void putLongSafe(Object target, long offset, long value) {
    this.unsafe.putLong(target, offset, value);
  }

  private final void putObjectNative(Object target, long offset, Object value) {
    this.unsafe.putObject(target, offset, value);
  }


  private final void putObjectSafe(Object target, long offset, Object value) {
    this.unsafe.putObject(target, offset, value);
  }


  private final int arrayBaseOffsetNative(Class arrayClass) {
    return this.unsafe.arrayBaseOffset(arrayClass);
  }


  private final int arrayBaseOffsetSafe(Class arrayClass) {
    return this.unsafe.arrayBaseOffset(arrayClass);
  }


  private final int arrayIndexScaleNative(Class arrayClass) {
    return this.unsafe.arrayIndexScale(arrayClass);
  }


  private final int arrayIndexScaleSafe(Class arrayClass) {
    return this.unsafe.arrayIndexScale(arrayClass);
  }


  private final int getIntNative(Object target, long offset) {
    return this.unsafe.getInt(target, offset);
  }


  private final int getIntSafe(Object target, long offset) {
    return this.unsafe.getInt(target, offset);
  }


  private final long getLongNative(Object target, long offset) {
    return this.unsafe.getLong(target, offset);
  }


  private final long getLongSafe(Object target, long offset) {
    return this.unsafe.getLong(target, offset);
  }


  private final long objectFieldOffsetNative(Field field) {
    return this.unsafe.objectFieldOffset(field);
  }


  private final long objectFieldOffsetSafe(Field field) {
    return this.unsafe.objectFieldOffset(field);
  }


  private final Object getObjectNative(Object target, long offset) {
    return this.unsafe.getObject(target, offset);
  }


  private final Object getObjectSafe(Object target, long offset) {
    return this.unsafe.getObject(target, offset);
  }


  /**
   * Byte offset of element 0 in an array of arrayClass; combine it with arrayIndexScale to reach
   * element i.
   */
  public final int arrayBaseOffset(Class arrayClass) {
    switch (implementation) {
      case 0:
        return arrayBaseOffsetNative(arrayClass);
      default:
        return arrayBaseOffsetSafe(arrayClass);
    }
  }


  /**
   * Bytes per element. With a base of 16 and a scale of 4, element 3 of an int array is read as
   * getInt(array, 16 + 3 * 4), which is offset 28.
   */
  public final int arrayIndexScale(Class arrayClass) {
    switch (implementation) {
      case 0:
        return arrayIndexScaleNative(arrayClass);
      default:
        return arrayIndexScaleSafe(arrayClass);
    }
  }

  public final int getInt(Object target, long offset) {
    switch (implementation) {
      case 0:
        return getIntNative(target, offset);
      default:
        return getIntSafe(target, offset);
    }
  }


  public final void putInt(Object target, long offset, int value) {
    switch (implementation) {
      case 0:
        putIntNative(target, offset, value);
        // Without this break, the case-0 path would fall through and write the value a second time
        // through the default helper.
        break;
      default:
        putIntSafe(target, offset, value);
    }
  }


  public final long getLong(Object target, long offset) {
    switch (implementation) {
      case 0:
        return getLongNative(target, offset);
      default:
        return getLongSafe(target, offset);
    }
  }


  public final void putLong(Object target, long offset, long value) {
    switch (implementation) {
      case 0:
        putLongNative(target, offset, value);
        break;
      default:
        putLongSafe(target, offset, value);
    }
  }


  /**
   * The offset of an instance field is fixed for its class, so it can be computed once and reused
   * with the get and put methods.
   */
  public final long objectFieldOffset(Field field) {
    switch (implementation) {
      case 0:
        return objectFieldOffsetNative(field);
      default:
        return objectFieldOffsetSafe(field);
    }
  }

  /**
   * getObject and putObject must target reference-typed fields or Object-array elements; writing a
   * reference into a primitive slot corrupts the object.
   */
  public final Object getObject(Object target, long offset) {
    switch (implementation) {
      case 0:
        return getObjectNative(target, offset);
      default:
        return getObjectSafe(target, offset);
    }
  }


  public final void putObject(Object target, long offset, Object value) {
    switch (implementation) {
      case 0:
        putObjectNative(target, offset, value);
        break;
      default:
        putObjectSafe(target, offset, value);
    }
  }
}
