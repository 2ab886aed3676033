/*
 * Generated message with two long/boolean pairs; the static initializer builds its default
 * instance and registers it.
 */
package app.cast;

public final class LongBoolMessage extends GeneratedMessageBase implements MessageLite {
  private static final LongBoolMessage defaultInstance;
  private int bitField;
  private long longA;
  private boolean boolA;
  private long longB;
  private boolean boolB;

  static {
    LongBoolMessage instance = new LongBoolMessage();
    defaultInstance = instance;
    GeneratedMessageBase.registerDefaultInstance(LongBoolMessage.class, instance);
  }

  @Override
  public final Object dispatchMethod(int method, Object argument) {
    // Method 4 creates an empty LongBoolMessage, method 5 a MessageFactoryB(7) builder and method
    // 6 the default instance; unknown numbers give null.
    switch(method - 1) {
      case 0:
        return Byte.valueOf((byte)1);
      case 1:
      default:
        return null;
      case 2:
        return new MessageInfo(defaultInstance, "", new Object[]{"", "", "", "", ""});
      case 3:
        return new LongBoolMessage();
      case 4:
        return new MessageFactoryB(7);
      case 5:
        return defaultInstance;
    }
  }

  public static LongBoolMessage getDefaultInstance() {
    return defaultInstance;
  }
}
