/*
 * Holds a message type with three int fields, a bit field and an int list. A shared default
 * instance is registered with GeneratedMessageBase once the class loads, and dispatchMethod
 * answers the base class's requests by id.
 */
package app.cast;

public final class ProtoMessageTwo extends GeneratedMessageBase implements MessageLite {
    private static final MessageParser PARSER;
    private static final ProtoMessageTwo DEFAULT_INSTANCE;
    private int bitField0;
    private int field1;
    private int field2;
    private int field3;
    /**
     * Starts as the static IntArrayList.EMPTY_LIST object rather than a new list.
     */
    private IntList field4List = IntArrayList.EMPTY_LIST;

    static {
        // Static initialisation runs in order: the parser, then the default instance, then its
        // registration, so the instance exists before it is registered.
        PARSER = new parsers.DefaultMessageParser();
        DEFAULT_INSTANCE = new ProtoMessageTwo();
        GeneratedMessageBase.registerDefaultInstance(ProtoMessageTwo.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dispatchMethod(int methodId, Object arg) {
        // Here methodId 5 yields MessageFactoryC(9). Ids 1, 3, 4 and 6 map as in the other
        // messages, and any other id returns null.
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
                        result = new MessageFactoryC(9);
                    }
                    return result;
                }
                return new ProtoMessageTwo();
            }
            return new MessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", com.bumptech.glide.g_2.C0, "", com.bumptech.glide.h_2.y, "", com.bumptech.glide.h_2.A, "", com.bumptech.glide.g_2.y0});
        }
        return Byte.valueOf((byte) 1);
    }

    public static ProtoMessageTwo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
