// Stand-in for androidx FragmentManager: holds the added fragments and moves them through the host's lifecycle
// (create, view into its container, start, resume and back down); transactions run at once.
package androidx.fragment.app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Steps each added fragment one state at a time toward the manager's state, running one hook per
 * step, and each fragment's child manager follows it; unlike androidx, hooks always get a null
 * saved-state Bundle and fragments are never saved or restored.
 */
public class FragmentManager {
    static final int CREATED = 1, VIEW = 2, STARTED = 3, RESUMED = 4;
    final FragmentActivity mHost;
    final Fragment mParent;
    final ArrayList<Fragment> mAdded = new ArrayList<>();
    final ArrayList<FragmentTransaction> mBackStack = new ArrayList<>();
    int mState;

    FragmentManager(FragmentActivity host, Fragment parent) {
        mHost = host;
        mParent = parent;
    }

    public FragmentTransaction beginTransaction() {
        return new FragmentTransaction(this);
    }

    public Fragment findFragmentByTag(String tag) {
        // Returns the earliest added match, unlike androidx, which checks the most recently added
        // fragment first, so with duplicate tags the two can differ.
        for (Fragment f : mAdded) if (tag != null && tag.equals(f.mTag)) return f;
        return null;
    }

    public Fragment findFragmentById(int id) {
        for (int i = mAdded.size() - 1; i >= 0; i--) if (mAdded.get(i).mContainerId == id) return mAdded.get(i);
        return null;
    }

    public List<Fragment> getFragments() {
        return new ArrayList<>(mAdded);
    }

    /** Undoes the last back-stack transaction: its new fragments go, the ones it replaced come back. */
    public boolean popBackStackImmediate() {
        if (mBackStack.isEmpty()) return false;
        FragmentTransaction t = mBackStack.remove(mBackStack.size() - 1);
        for (Fragment f : t.added) remove(f);
        for (Fragment f : t.removed) add(f, f.mContainerId, f.mTag);
        return true;
    }

    void add(Fragment f, int containerId, String tag) {
        if (f.mFragmentManager != null) throw new IllegalStateException("Fragment already added: " + f);
        f.mFragmentManager = this;
        f.mChildFragmentManager = new FragmentManager(mHost, f);
        f.mContainerId = containerId;
        f.mTag = tag;
        mAdded.add(f);
        call(f, () -> f.onAttach(mHost));
        move(f, mState);
    }

    void remove(Fragment f) {
        if (!mAdded.remove(f)) return;
        move(f, 0);
        call(f, f::onDetach);
        f.mFragmentManager = null;
        f.mChildFragmentManager = null;
    }

    void moveTo(int state) {
        mState = state;
        for (Fragment f : new ArrayList<>(mAdded)) move(f, state);
    }

    private void move(Fragment f, int target) {
        while (f.mState < target) {
            int s = ++f.mState;
            if (s == CREATED) call(f, () -> f.onCreate(null));
            else if (s == VIEW) createView(f);
            else if (s == STARTED) {
                call(f, f::onStart);
                if (f instanceof DialogFragment) ((DialogFragment) f).showDialog();
            } else call(f, f::onResume);
            f.mChildFragmentManager.moveTo(s);
        }
        while (f.mState > target) {
            int s = f.mState--;
            f.mChildFragmentManager.moveTo(f.mState);
            if (s == RESUMED) call(f, f::onPause);
            else if (s == STARTED) call(f, f::onStop);
            else if (s == VIEW) destroyView(f);
            else call(f, f::onDestroy);
        }
    }

    /** Runs a lifecycle step; like androidx, fails when the fragment's override did not call super. */
    private static void call(Fragment f, Runnable step) {
        f.mCalled = false;
        step.run();
        if (!f.mCalled) throw new android.util.AndroidRuntimeException("Fragment " + f + " did not call through to super");
    }

    private void createView(Fragment f) {
        ViewGroup container = null;
        if (f.mContainerId != 0) {
            View root = mParent != null ? mParent.mView : mHost.getWindow().getDecorView();
            container = root == null ? null : (ViewGroup) root.findViewById(f.mContainerId);
            if (container == null) throw new IllegalArgumentException("No view found for id 0x" + Integer.toHexString(f.mContainerId) + " for fragment " + f);
        }
        f.mViewLifecycleOwner = new androidx.lifecycle.LifecycleOwner();
        View view = f.onCreateView(LayoutInflater.from(mHost), container, null);
        f.mView = view;
        if (f instanceof DialogFragment) ((DialogFragment) f).setUpDialog(view);
        else if (view != null && container != null) container.addView(view);
        if (view != null) f.onViewCreated(view, null);
    }

    private void destroyView(Fragment f) {
        call(f, f::onDestroyView);
        f.mViewLifecycleOwner.destroyed = true;
        if (f.mView != null && f.mView.getParent() instanceof ViewGroup && !(f instanceof DialogFragment)) {
            ((ViewGroup) f.mView.getParent()).removeView(f.mView);
        }
        f.mView = null;
    }
}
