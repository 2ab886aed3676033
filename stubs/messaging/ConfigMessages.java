// Stand-in for Firebase In-App Messaging's rate-limit store: the empty limits message.
package messaging;

public final class ConfigMessages {
    public static final ConfigMessage EMPTY = new ConfigMessage();
}
