// Stand-in for Firebase datatransport WorkInitializer: its event store b (active contexts, J) and work scheduler c.
package r7;

public final class i_2 {
    public interface Store { Iterable<Object> J(); }
    public interface Scheduler { void a(Object transportContext, int attemptNumber); }

    public final Store b;
    public final Scheduler c;

    public i_2(Store store, Scheduler scheduler) { b = store; c = scheduler; }
}
