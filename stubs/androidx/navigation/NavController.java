// Stand-in for androidx NavController: going back pops the fragment manager's back stack (or removes
// the fragment when it has none), posted like a back-stack pop.
package androidx.navigation;

import androidx.fragment.app.Fragment;

public class NavController {
    private final Fragment fragment;

    public NavController(Fragment fragment) {
        this.fragment = fragment;
    }

    /** False when there is nothing to go back from. */
    public boolean navigateUp() {
        if (!fragment.isAdded()) return false;
        androidx.fragment.app.FragmentManager manager = fragment.getParentFragmentManager();
        new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> {
            if (!manager.popBackStackImmediate()) manager.beginTransaction().remove(fragment).commit();
        });
        return true;
    }
}
