/*
 * Holds a device id and a timestamp, and answers GeneratedMessageBase's dispatch codes so that
 * builders and schemas can make instances and builders of it. The static setters write a field and
 * record it in bitField.
 */
package app.cast;

/** A discovered device in the session summary: its id and first-seen time. */
public final class DeviceEntryProto extends GeneratedMessageBase implements MessageLite {
    private static final DeviceEntryProto DEFAULT_INSTANCE = new DeviceEntryProto();
    int bitField;
    String deviceId = "";
    long timestamp;

    static {
        // DEFAULT_INSTANCE's initializer runs before this block in textual order, so the instance
        // registered here is not null.
        GeneratedMessageBase.registerDefaultInstance(DeviceEntryProto.class, DEFAULT_INSTANCE);
    }

    @Override
    public Object dispatchMethod(int method, Object argument) {
        // Codes with no case here, such as 2 or anything above 6, return null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new MessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new DeviceEntryProto();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static MessageBuilderBase newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static void setDeviceId(DeviceEntryProto p, String value) {
        p.deviceId = value;
        // Bit 1 marks deviceId and bit 2 marks timestamp, so setting both leaves bitField at 3.
        p.bitField |= 1;
    }

    public static void setTimestamp(DeviceEntryProto p, long value) {
        p.timestamp = value;
        p.bitField |= 2;
    }

    static final class Builder extends MessageBuilderBase implements MessageLite {
        Builder() {
            super(DEFAULT_INSTANCE);
        }
    }
}
