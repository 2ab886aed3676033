// Stand-in for Firebase datatransport SynchronizationGuard: its critical section (a_3).
package t7;

public interface a_2 {
    interface a_3 { Object d(); }
}
