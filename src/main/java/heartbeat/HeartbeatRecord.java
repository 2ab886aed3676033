package heartbeat;

import java.util.List;

/** One user agent and the days (yyyy-MM-dd, UTC) it was used on. */
public final class HeartbeatRecord {
    private final String userAgent;
    private final List<String> usedDates;

    public HeartbeatRecord(String userAgent, List<String> usedDates) {
        this.userAgent = userAgent;
        this.usedDates = usedDates;
    }

    public String getUserAgent() {
        return userAgent;
    }

    public List<String> getUsedDates() {
        return usedDates;
    }
}
