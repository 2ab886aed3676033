// Stand-in for Firebase In-App Messaging's client app info message.
package campaigns;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Setters here mutate messages in place; real protobuf-lite messages change only through builders.
 */
public class ClientInfo extends GeneratedMessageLite {
    private String gmpAppId = "";
    private String appInstanceId = "";
    private String appInstanceIdToken = "";

    public String getGmpAppId() { return gmpAppId; }
    public String getAppInstanceId() { return appInstanceId; }
    public String getAppInstanceIdToken() { return appInstanceIdToken; }

    public static GeneratedMessageLite.Builder newBuilder() { return new GeneratedMessageLite.Builder(new ClientInfo()); }
    public static void setGmpAppId(ClientInfo m, String v) { m.gmpAppId = v; }
    public static void setAppInstanceId(ClientInfo m, String v) { m.appInstanceId = v; }
    public static void setAppInstanceIdToken(ClientInfo m, String v) { m.appInstanceIdToken = v; }
}
