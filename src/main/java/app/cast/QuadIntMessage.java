/*
 * Generated message with three int values and a repeated list that starts as the shared empty
 * list. Its message info passes QuintIntMessage.class.
 */
package app.cast;

public final class QuadIntMessage extends GeneratedMessageBase implements MessageLite {

  private static final QuadIntMessage defaultInstance = new QuadIntMessage();

  private int bitField;
  private int firstValue;
  private int secondValue;
  private int thirdValue;
  private ProtobufList entries = ProtobufArrayList.EMPTY_LIST;

  static {
    GeneratedMessageBase.registerDefaultInstance(QuadIntMessage.class, defaultInstance);
  }

  @Override
  public final Object dispatchMethod(int method, Object argument) {
    // Method 4 returns a fresh QuadIntMessage and method 5 a MessageFactory(2) builder. Method 2
    // and numbers above 6 give null.
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 1:
      default:
        return null;
      case 2:
        return new MessageInfo(defaultInstance, "", new Object[]{"", "", "", "", "", QuintIntMessage.class});
      case 3:
        return new QuadIntMessage();
      case 4:
        return new MessageFactory(2);
      case 5:
        return defaultInstance;
    }
  }

  public static QuadIntMessage getDefaultInstance() {
    return defaultInstance;
  }
}
