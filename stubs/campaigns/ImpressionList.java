// Stand-in for Firebase In-App Messaging's stored impression list.
package campaigns;

import java.util.ArrayList;
import java.util.List;

public class ImpressionList {
    private final List<Impression> impressions = new ArrayList<>();

    public List<Impression> getImpressions() { return impressions; }
}
