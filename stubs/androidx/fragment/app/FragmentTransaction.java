// Stand-in for androidx FragmentTransaction: records add/replace/remove and runs them on commit; one added to the
// back stack is undone by popBackStack.
package androidx.fragment.app;

import java.util.ArrayList;

/**
 * Queues operations that run in order on commit; unlike androidx, commit returns 0 rather than a
 * back-stack id or a negative number, and a second commit does not throw.
 */
public class FragmentTransaction {
    private final FragmentManager manager;
    private final ArrayList<Runnable> ops = new ArrayList<>();
    final ArrayList<Fragment> added = new ArrayList<>(), removed = new ArrayList<>();
    private boolean addToBackStack;

    FragmentTransaction(FragmentManager manager) {
        this.manager = manager;
    }

    public FragmentTransaction add(int containerId, Fragment fragment, String tag) {
        ops.add(() -> manager.add(fragment, containerId, tag));
        return this;
    }

    public FragmentTransaction add(int containerId, Fragment fragment) {
        return add(containerId, fragment, null);
    }

    public FragmentTransaction add(Fragment fragment, String tag) {
        return add(0, fragment, tag);
    }

    public FragmentTransaction replace(int containerId, Fragment fragment) {
        ops.add(() -> {
            for (Fragment f : manager.getFragments()) if (f.mContainerId == containerId) {
                removed.add(f);
                manager.remove(f);
            }
            added.add(fragment);
            manager.add(fragment, containerId, null);
        });
        return this;
    }

    public FragmentTransaction remove(Fragment fragment) {
        ops.add(() -> manager.remove(fragment));
        return this;
    }

    /** Back (popBackStack) undoes this transaction's replace. */
    public FragmentTransaction addToBackStack(String name) {
        addToBackStack = true;
        return this;
    }

    public int commit() {
        for (Runnable op : ops) op.run();
        ops.clear();
        if (addToBackStack) manager.mBackStack.add(this);
        return 0;
    }
}
