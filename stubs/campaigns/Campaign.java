// Stand-in for a Firebase In-App Messaging campaign as the click logger sees it: its id and whether logging is suppressed.
package campaigns;

public class Campaign {
    public final String campaignId;
    public final Settings settings;

    public Campaign(String campaignId, boolean suppressed) {
        this.campaignId = campaignId;
        this.settings = new Settings(suppressed);
    }

    public static class Settings {
        public final boolean suppressed;

        Settings(boolean suppressed) { this.suppressed = suppressed; }
    }
}
