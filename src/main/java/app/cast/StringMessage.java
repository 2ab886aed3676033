/*
 * Generated message with a bitField and a single String field, which the constructor sets so that
 * it is never null on a new instance.
 */
package app.cast;

public final class StringMessage extends GeneratedMessageBase implements MessageLite {

  private static final StringMessage defaultInstance = new StringMessage();
  private int bitField;
  private String text;

  static {
    GeneratedMessageBase.registerDefaultInstance(StringMessage.class, StringMessage.defaultInstance);
  }

  public StringMessage() {
    text = "";
  }

  @Override
  public final Object dispatchMethod(int method, Object argument) {
    // Method 4 builds a new instance whose text is set by the constructor. Method 5 returns a
    // MessageFactoryC(8) builder, and unlisted numbers give null.
    switch (method - 1) {
      case 0:
        return Byte.valueOf((byte) 1);
      case 1:
      default:
        return null;
      case 2:
        return new MessageInfo(StringMessage.defaultInstance, "", new Object[]{"", ""});
      case 3:
        return new StringMessage();
      case 4:
        return new MessageFactoryC(8);
      case 5:
        return StringMessage.defaultInstance;
    }
  }

  public static StringMessage getDefaultInstance() {
    return StringMessage.defaultInstance;
  }
}
