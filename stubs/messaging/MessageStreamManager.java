// Stand-in for Firebase In-App Messaging's message stream: the API client it fetches campaigns with.
package messaging;

public class MessageStreamManager {
    public final ApiClient apiClient;

    public MessageStreamManager(ApiClient apiClient) { this.apiClient = apiClient; }
}
