// Stand-in for a Firebase In-App Messaging rate limit: the name of its counter.
package campaigns;

public class EntryKey {
    private final String name;

    public EntryKey(String name) { this.name = name; }

    public String getName() { return name; }
}
