// Stand-in for Firebase datatransport WorkInitializer: its event store b (active contexts, J) and work scheduler c.
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

public final class WorkInitializer {
    public interface Store { Iterable<Object> J(); }
    public interface Scheduler { void a(Object transportContext, int attemptNumber); }

    public final Store b;
    public final Scheduler c;

    public WorkInitializer(Store store, Scheduler scheduler) { b = store; c = scheduler; }
}
