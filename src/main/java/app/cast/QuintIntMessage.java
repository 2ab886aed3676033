/*
 * Generated message with four int fields plus a bitField, registered with GeneratedMessageBase
 * through its default instance.
 */
package app.cast;

public final class QuintIntMessage extends GeneratedMessageBase implements MessageLite {

  private static final QuintIntMessage defaultInstance = new QuintIntMessage();

  private int bitField;
  private int value;
  private int quality;
  private int widthPx;
  private int heightPx;

  static {
    GeneratedMessageBase.registerDefaultInstance(QuintIntMessage.class, defaultInstance);
  }

  @Override
  public final Object dispatchMethod(int method, Object argument) {
    // Follows the same numbering: 3 gives message info over a five-entry array, 5 a
    // MessageFactoryB(2) builder and 6 the default instance.
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 1:
      default:
        return null;
      case 2:
        return new MessageInfo(defaultInstance, "", new Object[]{"", "", "", "", ""});
      case 3:
        return new QuintIntMessage();
      case 4:
        return new MessageFactoryB(2);
      case 5:
        return defaultInstance;
    }
  }

  public static QuintIntMessage getDefaultInstance() {
    return defaultInstance;
  }
}
