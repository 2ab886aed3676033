// Stand-in for Firebase In-App Messaging's fetch-eligible-campaigns response message.
package campaigns;

import com.google.protobuf.GeneratedMessageLite;

import java.util.ArrayList;
import java.util.List;

public class FetchResponse extends GeneratedMessageLite {
    private static final FetchResponse DEFAULT = new FetchResponse();
    private List<Object> messages = new ArrayList<>();
    private long expiration;

    public long getExpiration() { return expiration; }

    public static FetchResponse getDefaultInstance() { return DEFAULT; }
    public static void setExpiration(FetchResponse m, long v) { m.expiration = v; }

    public Builder toBuilder() { return new Builder(this); }

    public static class Builder extends GeneratedMessageLite.Builder {
        public Builder(FetchResponse source) { super(source); }
    }
}
