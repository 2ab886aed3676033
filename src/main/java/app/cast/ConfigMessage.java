/*
 * Generated message holding an enabled flag, four enum-valued ints and a nested config, with one
 * shared default instance registered when the class loads.
 */
package app.cast;

import enumcheck.EnumVerifiers;

public final class ConfigMessage extends GeneratedMessageBase implements MessageLite {

  private static final ConfigMessage defaultInstance = new ConfigMessage();

  private int bitField;

  private boolean enabled;

  private int firstEnum;

  private int secondEnum;

  private int thirdEnum;

  private NestedConfig nested;

  private int fourthEnum;

  static {
    GeneratedMessageBase.registerDefaultInstance(ConfigMessage.class, defaultInstance);
  }

  @Override
  public final Object dispatchMethod(int method, Object argument) {
    // Method 3 builds message info from the default instance and an object array that includes
    // EnumVerifiers.SECONDARY and TERTIARY. Method 5 returns a MessageFactoryC(3) builder. Numbers
    // other than 1 and 3 to 6 give null.
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 1:
      default:
        return null;
      case 2:
        return new MessageInfo(defaultInstance, "", new Object[]{"", "", "", com.bumptech.glide.h_2.y, "", EnumVerifiers.SECONDARY, "", EnumVerifiers.TERTIARY, "", "", com.bumptech.glide.e_2.x_2});
      case 3:
        return new ConfigMessage();
      case 4:
        return new MessageFactoryC(3);
      case 5:
        return defaultInstance;
    }
  }

  public static ConfigMessage getDefaultInstance() {
    return defaultInstance;
  }
}
