/*
 * Generated message with two string fields and an int list, all given non-null starting values in
 * the constructor. The static initializer creates the parser and the default instance, then
 * registers that instance.
 */
package app.cast;

import com.google.android.gms.internal.cast.zzkx;

import parsing.StringPairParser;

public final class StringPairMessage extends GeneratedMessageBase implements MessageLite {
  private static final MessageParser PARSER;
  private static final StringPairMessage defaultInstance;
  private int bitField;
  private String firstString;
  private String secondString;
  private IntList stringList;

  static
  {
    PARSER = new StringPairParser();
    StringPairMessage instance = new StringPairMessage();
    defaultInstance = instance;
    GeneratedMessageBase.registerDefaultInstance(StringPairMessage.class, instance);
  }

  public StringPairMessage()
  {
    firstString = "";
    secondString = "";
    // The list starts as the static IntArrayList.EMPTY_LIST, a single object shared by every new
    // message.
    stringList = IntArrayList.EMPTY_LIST;
  }

  @Override
  public final Object dispatchMethod(int method, Object argument)
  {
    // The cases are listed out of order but follow the same numbering. Method 6 returns the
    // default instance, 5 a MessageFactory(0) builder and 4 a new instance. Method 3 returns
    // message info over a five-entry array ending with zzkx.zzc(), and method 1 returns the byte
    // 1.
    switch (method - 1) {
      default:
        return null;
      case 5:
        return defaultInstance;
      case 4:
        return new MessageFactory(0);
      case 3:
        return new StringPairMessage();
      case 2:
        Object[] objects = new Object[5];
        objects[0] = "";
        objects[1] = "";
        objects[2] = "";
        objects[3] = "";
        objects[4] = zzkx.zzc();
        return new MessageInfo(defaultInstance, "", objects);
      case 0:
        return Byte.valueOf((byte)1);
    }
  }

  public static StringPairMessage getDefaultInstance() {
    return defaultInstance;
  }
}
