// Stand-in for androidx Fragment: its FragmentManager attaches it to the host activity and puts its view into the container;
// as in androidx, a lifecycle override must call super.
package androidx.fragment.app;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Holds a fragment's arguments, view and lifecycle flags, which FragmentManager drives. Unlike
 * androidx, there is no constructor taking a layout id. A launcher from registerForActivityResult
 * keeps its callback only in the host activity's map, under a new request code for each launch, so
 * a result that arrives after the activity is recreated reaches no callback.
 */
public class Fragment {
    FragmentManager mFragmentManager;
    FragmentManager mChildFragmentManager;
    Bundle mArguments;
    View mView;
    String mTag;
    int mContainerId;
    int mState;
    /** Set by each lifecycle method here: an override that does not call super leaves it false. */
    boolean mCalled;

    public Fragment() {
    }

    public void setArguments(Bundle args) {
        mArguments = args;
    }

    public final Bundle getArguments() {
        return mArguments;
    }

    public final Bundle requireArguments() {
        if (mArguments == null) throw new IllegalStateException("Fragment " + this + " does not have any arguments.");
        return mArguments;
    }

    public final FragmentActivity getActivity() {
        return mFragmentManager == null ? null : mFragmentManager.mHost;
    }

    public final FragmentActivity requireActivity() {
        FragmentActivity activity = getActivity();
        if (activity == null) throw new IllegalStateException("Fragment " + this + " not attached to an activity.");
        return activity;
    }

    public Context getContext() {
        return getActivity();
    }

    public final Context requireContext() {
        return requireActivity();
    }

    public final Resources getResources() {
        return requireContext().getResources();
    }

    public final String getString(int resId) {
        return getResources().getString(resId);
    }

    public final FragmentManager getParentFragmentManager() {
        if (mFragmentManager == null) throw new IllegalStateException("Fragment " + this + " not associated with a fragment manager.");
        return mFragmentManager;
    }

    public final FragmentManager getChildFragmentManager() {
        if (mChildFragmentManager == null) throw new IllegalStateException("Fragment " + this + " has not been attached yet.");
        return mChildFragmentManager;
    }

    public final Fragment getParentFragment() {
        return mFragmentManager == null ? null : mFragmentManager.mParent;
    }

    public final boolean isAdded() {
        return mFragmentManager != null;
    }

    public View getView() {
        return mView;
    }

    androidx.lifecycle.LifecycleOwner mViewLifecycleOwner;

    public androidx.lifecycle.LifecycleOwner getViewLifecycleOwner() {
        if (mView == null) throw new IllegalStateException("Can't access the Fragment View's LifecycleOwner when getView() is null");
        return mViewLifecycleOwner;
    }

    /** There are no transitions here, so postponing the enter transition changes nothing. */
    public void postponeEnterTransition() {
    }

    public void startPostponedEnterTransition() {
    }

    public final View requireView() {
        if (mView == null) throw new IllegalStateException("Fragment " + this + " did not return a View from onCreateView()");
        return mView;
    }

    public void startActivity(Intent intent) {
        requireActivity().startActivity(intent);
    }

    public void startActivityForResult(Intent intent, int requestCode) {
        requireActivity().startForResult(intent, requestCode, r -> onActivityResult(requestCode, r.getResultCode(), r.getData()));
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public final <I, O> androidx.activity.result.ActivityResultLauncher<I> registerForActivityResult(
            androidx.activity.result.contract.ActivityResultContract<I, O> contract, androidx.activity.result.ActivityResultCallback<? super O> callback) {
        if (mState > FragmentManager.CREATED) {
            throw new IllegalStateException("Fragment " + this + " is attempting to registerForActivityResult after being created.");
        }
        return new androidx.activity.result.ActivityResultLauncher<I>() {
            @Override
            public void launch(I input) {
                requireActivity().startForResult(contract.createIntent(requireContext(), input), -1,
                        r -> callback.onActivityResult(contract.parseResult(r.getResultCode(), r.getData())));
            }
        };
    }

    public void onAttach(Context context) {
        mCalled = true;
    }

    public void onCreate(Bundle savedInstanceState) {
        mCalled = true;
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
    }

    public void onStart() {
        mCalled = true;
    }

    public void onResume() {
        mCalled = true;
    }

    public void onPause() {
        mCalled = true;
    }

    public void onStop() {
        mCalled = true;
    }

    public void onDestroyView() {
        mCalled = true;
    }

    public void onDestroy() {
        mCalled = true;
    }

    public void onDetach() {
        mCalled = true;
    }
}
