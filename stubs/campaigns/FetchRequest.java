// Stand-in for Firebase In-App Messaging's fetch-eligible-campaigns request message.
package campaigns;

import com.google.protobuf.GeneratedMessageLite;

import java.util.ArrayList;
import java.util.List;

import signals.DeviceSignals;

/**
 * Unset clientSignals and requestingClientApp read as null here, whereas protobuf-lite getters
 * return the field's default instance.
 */
public class FetchRequest extends GeneratedMessageLite {
    private static final FetchRequest DEFAULT = new FetchRequest();
    private String projectNumber = "";
    private List<Impression> alreadySeenCampaigns = new ArrayList<>();
    private DeviceSignals clientSignals;
    private ClientInfo requestingClientApp;

    public String getProjectNumber() { return projectNumber; }
    public List<Impression> getAlreadySeenCampaigns() { return alreadySeenCampaigns; }
    public DeviceSignals getClientSignals() { return clientSignals; }
    public ClientInfo getRequestingClientApp() { return requestingClientApp; }

    public static FetchRequest getDefaultInstance() { return DEFAULT; }
    public static GeneratedMessageLite.Builder newBuilder() { return new GeneratedMessageLite.Builder(DEFAULT); }
    public static void setProjectNumber(FetchRequest m, String v) { m.projectNumber = v; }
    public static void addAllImpressions(FetchRequest m, List<Impression> v) { m.alreadySeenCampaigns.addAll(v); }
    public static void setClientSignals(FetchRequest m, DeviceSignals v) { m.clientSignals = v; }
    public static void setClientInfo(FetchRequest m, ClientInfo v) { m.requestingClientApp = v; }
}
