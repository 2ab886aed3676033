// Stand-in for gRPC Deadline: a point in time given as nanoseconds from now on its ticker.
package rpc;

public class CallDeadline {
    public static final Ticker SYSTEM_TICKER = System::nanoTime;
    public final long deadlineNanos;

    public CallDeadline(long timeoutNanos) {
        this.deadlineNanos = SYSTEM_TICKER.nanoTime() + timeoutNanos;
    }

    public long timeRemainingNanos() {
        return deadlineNanos - SYSTEM_TICKER.nanoTime();
    }

    public interface Ticker {
        long nanoTime();
    }
}
