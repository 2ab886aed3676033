// Stand-in for gRPC CallOptions: the call deadline.
package rpc;

public class CallSettings {
    public CallDeadline deadline;

    public CallSettings() {
    }

    public CallSettings(CallSettings source) {
        this.deadline = source.deadline;
    }
}
