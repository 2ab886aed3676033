/*
 * Binds a toolbar panel with a frame, a divider and a collapsing container, where the variant
 * decides which view getRoot returns and how it is cast. Two typed constructors fix the variant at
 * 1 and 2, and a general constructor takes it from the caller. Variant 1 is the only case whose
 * root comes from collapsingContainer rather than rootView.
 */
package viewbinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;

public final class ToolbarPanelBinding implements ViewBinding {
    // Selects which of the merged layouts this binding holds.
    public final int variant;

    @NonNull
    public final ViewGroup collapsingContainer;

    @NonNull
    public final View divider;

    @NonNull
    public final View frame;

    @NonNull
    public final View rootView;

    public ToolbarPanelBinding(@NonNull View rootView, @NonNull FragmentContainerView frame,
            @NonNull FragmentContainerView collapsingContainer, @NonNull MaterialToolbar divider) {
        // Variant 2 makes getRoot return rootView without a cast, so any View works as the root
        // here.
        variant = 2;
        this.rootView = rootView;
        this.frame = frame;
        this.collapsingContainer = collapsingContainer;
        this.divider = divider;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Example: the general constructor with variant 3 falls to default, so its root must be a
        // CoordinatorLayout; with variant 0 it must be a CollapsingToolbarLayout.
        switch (variant) {
            case 0:
                return (CollapsingToolbarLayout) rootView;
            case 1:
                return (FrameLayout) collapsingContainer;
            case 2:
                return rootView;
            default:
                return (CoordinatorLayout) rootView;
        }
    }

    public ToolbarPanelBinding(@NonNull FrameLayout collapsingContainer, @NonNull FrameLayout rootView,
            @NonNull MaterialTextView frame, @NonNull MaterialTextView divider) {
        // Variant 1: getRoot returns the collapsingContainer FrameLayout, not the rootView passed
        // alongside it.
        variant = 1;
        this.collapsingContainer = collapsingContainer;
        this.rootView = rootView;
        this.frame = frame;
        this.divider = divider;
    }

    /**
     * The caller's variant must match the views given: 0 needs a CollapsingToolbarLayout root, 1
     * needs a FrameLayout in collapsingContainer, and 3 or more need a CoordinatorLayout root.
     */
    public ToolbarPanelBinding(@NonNull ViewGroup rootView, @NonNull FrameLayout frame,
            @NonNull View divider, @NonNull ViewGroup collapsingContainer, int variant) {
        this.variant = variant;
        this.rootView = rootView;
        this.frame = frame;
        this.divider = divider;
        this.collapsingContainer = collapsingContainer;
    }
}
