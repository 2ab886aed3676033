package app.cast;

/** A device seen during a discovery session and when it was first seen. */
public final class DeviceEntry {
    public final String deviceId;
    public final long timestamp;

    public DeviceEntry(String deviceId, long timestamp) {
        this.deviceId = deviceId;
        this.timestamp = timestamp;
    }
}
