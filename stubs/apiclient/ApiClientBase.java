// Stand-in for the Play-services API client: holds the calls it is given; with no device none of them completes.
package apiclient;

import java.util.ArrayList;
import java.util.List;

import apicall.ApiCall;

public class ApiClientBase {
    public final List<ApiCall> sentCalls = new ArrayList<>();
    public final List<Pending> scheduled = new ArrayList<>();

    public Pending scheduleCall(int priority, ApiCall call) {
        Pending pending = new Pending(call);
        scheduled.add(pending);
        return pending;
    }

    public void sendCall(ApiCall call) {
        sentCalls.add(call);
    }

    /** A scheduled call and the completion listeners added to it. */
    public static final class Pending {
        public final ApiCall call;
        public final List<Object> listeners = new ArrayList<>();

        Pending(ApiCall call) {
            this.call = call;
        }

        public Pending addListener(Object listener) {
            listeners.add(listener);
            return this;
        }
    }
}
