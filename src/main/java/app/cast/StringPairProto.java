/*
 * Holds a message with two string fields, both starting empty, and a bit field recording which
 * were set. The static setters reject null and mark bit 1 or 2, and StringPairBuilder calls them
 * after copyOnWrite. dispatchMethod serves the same request ids as the other messages, returning a
 * StringPairBuilder for methodId 5.
 */
package app.cast;

import java.util.Objects;

public final class StringPairProto extends GeneratedMessageBase implements MessageLite {
    private static final StringPairProto DEFAULT_INSTANCE;
    /**
     * Bit 1 marks first and bit 2 marks second, so setting both gives 3. Setting a value, even an
     * empty one, still sets its bit.
     */
    private int bitField0;
    private String first = "";
    private String second = "";

    static {
        DEFAULT_INSTANCE = new StringPairProto();
        GeneratedMessageBase.registerDefaultInstance(StringPairProto.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dispatchMethod(int methodId, Object arg) {
        int ord = methodId - 1;
        if (ord != 0) {
            Object result;
            if (ord != 2) {
                if (ord != 3) {
                    result = null;
                    if (ord != 4) {
                        if (ord == 5) {
                            result = DEFAULT_INSTANCE;
                        }
                    } else {
                        result = new StringPairBuilder();
                    }
                    return result;
                }
                return new StringPairProto();
            }
            return new MessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
        }
        return Byte.valueOf((byte) 1);
    }

    public static StringPairBuilder newBuilder() {
        // The cast requires createBuilder to return a StringPairBuilder, which dispatchMethod
        // makes for methodId 5.
        return (StringPairBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static StringPairProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setFirst(StringPairProto stringPairProto, String str) {
        Objects.requireNonNull(str);
        stringPairProto.bitField0 |= 1;
        stringPairProto.first = str;
    }

    public static void setSecond(StringPairProto stringPairProto, String str) {
        Objects.requireNonNull(str);
        stringPairProto.bitField0 |= 2;
        stringPairProto.second = str;
    }
}
