// Stand-in for datatransport's SynchronizationGuard: only its critical-section type is used.
package sync;

public interface Guard {
    interface Section {
        Object execute();
    }
}
