/*
 * Generated message with an int id and a nested message field, using one shared default instance
 * registered when the class loads.
 */
package app.cast;

public final class NestedMessage extends GeneratedMessageBase implements MessageLite {
  private static final NestedMessage defaultInstance = new NestedMessage();
  private int id;
  private NestedMessageType nested;

  static {
    GeneratedMessageBase.registerDefaultInstance(NestedMessage.class, defaultInstance);
  }

  @Override
  public final Object dispatchMethod(int method, Object argument) {
    // Method 5 returns a MessageFactory(7) builder and method 3 returns message info over a
    // two-entry object array. Other unlisted numbers give null.
    switch (method - 1) {
      case 0:
        return Byte.valueOf((byte) 1);
      case 1:
      default:
        return null;
      case 2:
        return new MessageInfo(defaultInstance, "", new Object[]{"", ""});
      case 3:
        return new NestedMessage();
      case 4:
        return new MessageFactory(7);
      case 5:
        return defaultInstance;
    }
  }

  public static NestedMessage getDefaultInstance() {
    return defaultInstance;
  }
}
