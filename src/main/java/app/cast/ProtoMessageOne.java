/*
 * Holds a message type with int fields, a bit field and two list fields. One shared default
 * instance is registered with GeneratedMessageBase when the class loads. dispatchMethod answers
 * the base class's generic requests by id.
 */
package app.cast;

public final class ProtoMessageOne extends GeneratedMessageBase implements MessageLite {
    private static final ProtoMessageOne DEFAULT_INSTANCE;
    private int bitField0;
    private int field1;
    private int field2;
    private int field3;
    private ProtobufList field4 = ProtobufArrayList.EMPTY_LIST;
    /**
     * Initialised from field4, so both lists start as the same empty-list object.
     */
    private ProtobufList field5List = field4;

    static {
        DEFAULT_INSTANCE = new ProtoMessageOne();
        GeneratedMessageBase.registerDefaultInstance(ProtoMessageOne.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dispatchMethod(int methodId, Object arg) {
        // Dispatches on methodId - 1: methodId 1 gives byte 1, 3 a MessageInfo, 4 a new instance,
        // 5 a MessageFactory built with 8, and 6 the default instance. Any other id, such as 2,
        // returns null.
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
                        result = new MessageFactory(8);
                    }
                    return result;
                }
                return new ProtoMessageOne();
            }
            return new MessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", com.bumptech.glide.f_2.E, "", com.bumptech.glide.e_2.A, "", NestedEntryProto.class, "", NestedEntryProto.class, "", com.bumptech.glide.h_2.y});
        }
        return Byte.valueOf((byte) 1);
    }

    public static ProtoMessageOne getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
