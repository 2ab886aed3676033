// Stand-in for a Firebase In-App Messaging button action: its target URL.
package campaigns;

public class Action {
    public final String actionUrl;

    public Action(String actionUrl) { this.actionUrl = actionUrl; }
}
