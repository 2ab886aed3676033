/*
 * Holds a message type with three int fields and a bit field. One default instance is registered
 * with GeneratedMessageBase at class load. dispatchMethod serves the base class's requests by id.
 */
package app.cast;

public final class ProtoMessageThree extends GeneratedMessageBase implements MessageLite {
    private static final ProtoMessageThree DEFAULT_INSTANCE;
    private int bitField0;
    private int field1;
    private int field2;
    private int field3;

    static {
        DEFAULT_INSTANCE = new ProtoMessageThree();
        GeneratedMessageBase.registerDefaultInstance(ProtoMessageThree.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dispatchMethod(int methodId, Object arg) {
        // Branches on methodId - 1. For example, methodId 5 gives ord 4 and a new
        // MessageFactoryC(4), and methodId 6 gives the default instance. MethodId 2 or any id
        // outside 1 to 6 falls through to null.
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
                        result = new MessageFactoryC(4);
                    }
                    return result;
                }
                return new ProtoMessageThree();
            }
            return new MessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", validators.ValueValidator.DEFAULT, "", ""});
        }
        return Byte.valueOf((byte) 1);
    }

    public static ProtoMessageThree getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
