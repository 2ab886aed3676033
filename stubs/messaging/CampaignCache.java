// Stand-in for Firebase In-App Messaging's campaign cache: the last fetched response.
package messaging;

import campaigns.FetchResponse;

public class CampaignCache {
    public FetchResponse cachedResponse;
}
