// Stand-in for androidx LifecycleOwner: something LiveData observers are tied to.
package androidx.lifecycle;

public interface LifecycleOwner {
}
