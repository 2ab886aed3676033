// Stand-in for datatransport's SynchronizationGuard: a critical section runs under its guard.
package sync;

public interface Guard {
    interface Section {
        Object execute();
    }
}
