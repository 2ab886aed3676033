/*
 * Holds a discovery-session summary message. A single default instance is registered when the
 * class loads, and dispatchMethod answers the message runtime's numbered requests. Static setters
 * each write one field and mark it present in bitField with its own bit: 4 stopTime, 8
 * firstDeviceTime, 16 discoveryType, 32 endTime, 64 selectedDeviceId.
 */
package app.cast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Discovery-session summary message. */
public final class SessionSummaryProto extends GeneratedMessageBase implements MessageLite {
    private static final SessionSummaryProto DEFAULT_INSTANCE = new SessionSummaryProto();
    int bitField;
    String sessionId = "";
    long startTime;
    long stopTime;
    long firstDeviceTime;
    int discoveryType;
    long endTime;
    List<DeviceEntryProto> devices = Collections.emptyList();
    String selectedDeviceId = "";

    static {
        GeneratedMessageBase.registerDefaultInstance(SessionSummaryProto.class, DEFAULT_INSTANCE);
    }

    @Override
    public Object dispatchMethod(int method, Object argument) {
        // The request number is shifted down by one. Request 1 gets the byte 1, 3 the message
        // info, 4 a new message, 5 a builder and 6 the default instance; request 2 and unknown
        // numbers get null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new MessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new SessionSummaryProto();
            case 4:
                return new SessionSummaryBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static SessionSummaryBuilder newBuilder() {
        return (SessionSummaryBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    static SessionSummaryProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setDiscoveryType(SessionSummaryProto p, int value) {
        p.discoveryType = value;
        p.bitField |= 16;
    }

    public static void setStopTime(SessionSummaryProto p, long value) {
        p.stopTime = value;
        p.bitField |= 4;
    }

    public static void setFirstDeviceTime(SessionSummaryProto p, long value) {
        p.firstDeviceTime = value;
        p.bitField |= 8;
    }

    public static void setEndTime(SessionSummaryProto p, long value) {
        p.endTime = value;
        p.bitField |= 32;
    }

    public static void setDevices(SessionSummaryProto p, List devices) {
        // The caller's list is copied into a new ArrayList and wrapped, so later changes to it do
        // not reach the message and the stored list cannot be modified; a null list throws here,
        // and unlike the other setters no presence bit is set.
        p.devices = Collections.unmodifiableList(new ArrayList<DeviceEntryProto>(devices));
    }

    public static void setSelectedDeviceId(SessionSummaryProto p, String value) {
        p.selectedDeviceId = value;
        p.bitField |= 64;
    }
}
