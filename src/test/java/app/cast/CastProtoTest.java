/*
 * Exercises the message classes' dispatch method and builders, the growable list types, the schema
 * registry's per-class cache and type check, and the Unsafe-based memory accessor. Private fields
 * are read through reflection to check what builders and setters stored.
 */
package app.cast;

import static org.junit.Assert.*;

import com.google.android.gms.internal.cast.zzkx;
import java.lang.reflect.Field;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import sun.misc.Unsafe;

/** Messages and builders, lists, the schema registry, memory access. */
@RunWith(RobolectricTestRunner.class)
public class CastProtoTest {
  /**
   * Looks only at fields declared on the object's own class, so a field inherited from a
   * superclass throws NoSuchFieldException.
   */
  private static Object read(Object target, String name) throws Exception {
    Field field = target.getClass().getDeclaredField(name);
    field.setAccessible(true);
    return field.get(target);
  }

  @Test
  public void messagesAnswerTheDispatchCodes() throws Exception {
    GeneratedMessageBase[] defaults = {CastRequest.getDefaultInstance(), ConfigMessage.getDefaultInstance(),
        LongBoolMessage.getDefaultInstance(), NestedMessage.getDefaultInstance(),
        QuadIntMessage.getDefaultInstance(), QuintIntMessage.getDefaultInstance(),
        StringMessage.getDefaultInstance(), StringPairMessage.getDefaultInstance(),
        StringPairProto.getDefaultInstance(), ProtoMessageOne.getDefaultInstance(),
        ProtoMessageTwo.getDefaultInstance(), ProtoMessageThree.getDefaultInstance()};
    for (GeneratedMessageBase message : defaults) {
      Object fresh = message.dispatchMethod(4, null);
      MessageBuilderBase builder = (MessageBuilderBase) message.dispatchMethod(5, null);
      // For every default message: code 1 gives byte 1, code 2 null, code 3 info whose default is
      // the message, code 4 a fresh instance of its class, code 5 a builder over the message that
      // builds that class, code 6 the message itself and code 7 null.
      assertEquals(Arrays.asList((byte) 1, null, message, message.getClass(), false, message, message.getClass(), message, null),
          Arrays.asList(message.dispatchMethod(1, null), message.dispatchMethod(2, null),
              ((MessageInfo) message.dispatchMethod(3, null)).getDefaultInstance(), fresh.getClass(), fresh == message,
              builder.defaultInstance, builder.build().getClass(), message.dispatchMethod(6, null), message.dispatchMethod(7, null)));
    }
    assertTrue(CastRequest.newBuilder() instanceof CastMessageBuilder);

    StringPairBuilder builder = StringPairProto.newBuilder().setFirst("a").setSecond("b");
    Object built = builder.build();
    // Setting both fields sets presence bits 1 and 2, so bitField0 is 3.
    assertEquals(Arrays.asList("a", "b", 3), Arrays.asList(read(built, "first"), read(built, "second"), read(built, "bitField0")));
    // The builder is reused after build; rebuilt takes the new first value and keeps b.
    Object rebuilt = builder.setFirst("c").build();
    // a built message does not change
    assertEquals(Arrays.asList("a", "c", "b"), Arrays.asList(read(built, "first"), read(rebuilt, "first"), read(rebuilt, "second")));
    assertThrows(NullPointerException.class, () -> builder.setFirst(null));

    CastRequest request = (CastRequest) CastRequest.newBuilder().build();
    CastRequest.setSource(request, (StringPairProto) built);
    // Setting the source marks bit 1 in bitField.
    assertEquals(Arrays.asList(built, 1), Arrays.asList(read(request, "source"), read(request, "bitField")));
  }

  @Test
  public void listsGrowAndRefuseChangesOnceImmutable() throws Exception {
    // Capacity 1 is only a start; the list grows as the next four adds show.
    ProtobufArrayList list = (ProtobufArrayList) ProtobufArrayList.EMPTY_LIST.mutableCopyWithCapacity(1);
    list.add("a");
    list.add("b");
    list.add(0, "z");
    // Index 3 equals the size, so this appends; index 4 on a size of 3 is out of range below.
    list.add(3, "c");
    assertEquals(Arrays.asList("z", "a", "b", "c"), list);
    assertEquals("a", list.set(1, "y"));
    assertEquals("z", list.remove(0));
    assertEquals(Arrays.asList("y", "b", "c"), list);
    assertEquals("Index:5, Size:3", assertThrows(IndexOutOfBoundsException.class, () -> list.get(5)).getMessage());
    assertThrows(IndexOutOfBoundsException.class, () -> list.add(4, "q"));
    // A capacity of 2 is below the current size of 3 and is refused.
    assertThrows(IllegalArgumentException.class, () -> list.mutableCopyWithCapacity(2));
    list.makeImmutable();
    assertFalse(list.isMutable());
    assertThrows(UnsupportedOperationException.class, () -> list.add("d"));
    // The shared empty lists are immutable from the start.
    assertThrows(UnsupportedOperationException.class, () -> ProtobufArrayList.EMPTY_LIST.add("d"));
    assertThrows(UnsupportedOperationException.class, () -> IntArrayList.EMPTY_LIST.addInt(1));

    CastRequest request = new CastRequest();
    CastRequest.addAllItems(request, Arrays.asList(zzkx.ONE, zzkx.TWO));
    // The second addAllItems appends after the first, and the enum values are stored as ints,
    // giving 1, 2, 0.
    CastRequest.addAllItems(request, Arrays.asList(zzkx.ZERO));
    List<?> items = (List<?>) read(request, "items");
    assertEquals(Arrays.asList(1, 2, 0), items);
    // The backing array has room for 10 while the size is 3, so get(3) fails on size, not on
    // capacity.
    assertEquals(10, ((IntArrayList) items).array.length);
    assertThrows(IndexOutOfBoundsException.class, () -> items.get(3));
    assertTrue(((java.util.function.IntPredicate) zzkx.zzc()).test(2));
  }

  @Test
  public void schemaRegistryCachesPerClassAndChecksTheType() {
    SchemaRegistry registry = new SchemaRegistry();
    Schema schema = registry.schemaFor(CastRequest.class);
    // The second lookup returns the cached schema.
    assertSame(schema, registry.schemaFor(CastRequest.class));
    assertTrue(schema.newInstance() instanceof CastRequest);
    assertNotSame(registry.schemaFor(StringMessage.class), schema);
    assertThrows(NullPointerException.class, () -> registry.schemaFor(null));
    assertEquals("Unsupported message type: java.lang.String",
        assertThrows(IllegalArgumentException.class, () -> registry.schemaFor(String.class)).getMessage());

    // This static is shared by every test, hence the reset in finally.
    SchemaHelpers.GENERATED_MESSAGE_CLASS = Number.class; // as a full runtime would set it
    try {
      IllegalArgumentException e = assertThrows(IllegalArgumentException.class, () -> registry.schemaFor(String.class));
      // With a base class set, the same String class is refused with a different message.
      assertEquals("Message classes must extend GeneratedMessage or GeneratedMessageLite", e.getMessage());
    } finally {
      SchemaHelpers.GENERATED_MESSAGE_CLASS = null;
    }
  }

  static final class Fields {
    /**
     * after is never written; its 77 is checked to confirm that the typed writes stay within their
     * own fields.
     */
    int i; long l; Object o; double d; float f; boolean b; byte y; int after = 77;
  }

  @Test
  public void unsafeAccessorReadsAndWritesFields() throws Exception {
    Field theUnsafe = Unsafe.class.getDeclaredField("theUnsafe");
    theUnsafe.setAccessible(true);
    MemoryAccessor memory = new Android64MemoryAccessor((Unsafe) theUnsafe.get(null));
    long[] at = new long[7];
    // The letters of ilodfby are the field names in order, so at[n] is the offset of i, l, o, d,
    // f, b and y.
    for (int n = 0; n < 7; n++) at[n] = memory.objectFieldOffset(Fields.class.getDeclaredField("ilodfby".charAt(n) + ""));
    Fields target = new Fields();
    memory.putInt(target, at[0], 42);
    memory.putLong(target, at[1], 1L << 40);
    memory.putObject(target, at[2], "x");
    memory.putDouble(target, at[3], 2.5);
    memory.putFloat(target, at[4], 1.5f);
    memory.putBoolean(target, at[5], true);
    memory.putByte(target, at[6], (byte) -3);
    assertEquals(Arrays.asList(42, 1L << 40, "x", 2.5, 1.5f, true, (byte) -3, 77),
        Arrays.asList(target.i, target.l, target.o, target.d, target.f, target.b, target.y, target.after));
    // The accessor reads back the values it wrote; the byte field is checked only through direct
    // access above.
    assertEquals(Arrays.asList(42, 1L << 40, "x", 2.5, 1.5f, true), Arrays.asList(memory.getInt(target, at[0]),
        memory.getLong(target, at[1]), memory.getObject(target, at[2]), memory.getDouble(target, at[3]),
        memory.getFloat(target, at[4]), memory.getBoolean(target, at[5])));
  }
}
