// Stand-in for Firebase In-App Messaging's rate-limit counter message: a count and a state.
package messaging;

import com.google.protobuf.GeneratedMessageLite;

public class EventMessage extends GeneratedMessageLite {
    private long count;
    private long state;

    public long getCount() { return count; }
    public long getState() { return state; }

    public static GeneratedMessageLite.Builder newBuilder(EventMessage prototype) { return new GeneratedMessageLite.Builder(prototype); }
    public static void setCount(EventMessage m, long value) { m.count = value; }
    public static void setState(EventMessage m, long value) { m.state = value; }
    public static void clearState(EventMessage m) { m.state = 0; }
}
