/*
 * Generated-message class for a cast request, holding a source pair, a sub-message, an id list and
 * an int item list. The static helpers setSource and addAllItems change a given request directly,
 * and dispatchMethod answers the base class's numbered requests.
 */
package app.cast;

import com.google.android.gms.internal.cast.zzkx;

import requests.CastRequestParser;

public final class CastRequest extends GeneratedMessageBase implements MessageLite {
  private static final MessageParser parser;
  private static final CastRequest defaultInstance;
  private int bitField;
  private StringPairProto source;
  private SubMessage subMessage;
  private ProtobufList ids = ProtobufArrayList.EMPTY_LIST;
  private IntList items;

  static {
    parser = new CastRequestParser();
    CastRequest instance = new CastRequest();
    defaultInstance = instance;
    GeneratedMessageBase.registerDefaultInstance(CastRequest.class, instance);
  }

  public CastRequest() {
    items = IntArrayList.EMPTY_LIST;
  }

  public static void addAllItems(CastRequest request, Iterable values) {
    IntList items = request.items;
    // Copy into a mutable list with more room before appending
    if(!items.isMutable()) {
      IntArrayList arrayList = (IntArrayList)items;
      int size = arrayList.size;
      // Capacity is 10 when the list is empty and double the size otherwise, so a 4-item list is
      // copied with room for 8.
      request.items = arrayList.mutableCopyWithCapacity(size == 0?10:size + size);
    }

    // Each element is stored as the int that value.zza() returns.
    for (zzkx value : (Iterable<zzkx>) values) {
      ((IntArrayList)request.items).addInt(value.zza());
    }

  }

  @Override
  public final Object dispatchMethod(int method, Object argument) {
    // Request numbers are shifted down by one: method 5 reaches case 4 and returns a new
    // CastMessageBuilder, and method 6 returns the shared default instance. Unlisted numbers give
    // null.
    switch(method - 1) {
      case 0:
        return (byte) 1;
      case 1:
      default:
        return null;
      case 2:
        return new MessageInfo(defaultInstance, "", new Object[]{"", "", "", "", ItemType.class, "", zzkx.zzc()});
      case 3:
        return new CastRequest();
      case 4:
        return new CastMessageBuilder();
      case 5:
        return defaultInstance;
    }
  }

  public static CastMessageBuilder newBuilder() {
    return (CastMessageBuilder) defaultInstance.createBuilder();
  }

  public static CastRequest getDefaultInstance() {
    return defaultInstance;
  }

  public static void setSource(CastRequest request, StringPairProto source) {
    request.source = source;
    // Bit 0 of bitField records that source has been set.
    request.bitField |= 1;
  }
}
