// Stand-in for Firebase In-App Messaging's client signals message.
package signals;

import com.google.protobuf.GeneratedMessageLite;

public class DeviceSignals extends GeneratedMessageLite {
    private String platformVersion = "";
    private String languageCode = "";
    private String timeZone = "";
    private String appVersion = "";

    public String getPlatformVersion() { return platformVersion; }

    public static GeneratedMessageLite.Builder newBuilder() { return new GeneratedMessageLite.Builder(new DeviceSignals()); }
    /**
     * Null is stored as given, while generated protobuf lite setters throw on null.
     */
    public static void setPlatformVersion(DeviceSignals m, String v) { m.platformVersion = v; }
    public static void setLanguageCode(DeviceSignals m, String v) { m.languageCode = v; }
    public static void setTimeZone(DeviceSignals m, String v) { m.timeZone = v; }
    public static void setAppVersion(DeviceSignals m, String v) { m.appVersion = v; }
}
