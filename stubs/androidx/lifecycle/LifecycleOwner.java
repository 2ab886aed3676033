// Stand-in for androidx LifecycleOwner: something LiveData observers are tied to; a fragment's view owner is
// destroyed with its view.
package androidx.lifecycle;

public class LifecycleOwner {
    public boolean destroyed;
}
