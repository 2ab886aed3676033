/*
 * Binds a panel of header, body and footer views under a root whose class the variant decides: 0
 * LinearLayout, 1 ConstraintLayout, anything else FrameLayout. The general constructor takes the
 * variant from the caller. The typed constructor fixes it at 2 for a FrameLayout root with a
 * toolbar header and a text footer.
 */
package viewbinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

public final class ListPanelBinding implements ViewBinding {
    // Selects which of the merged layouts this binding holds.
    public final int variant;

    @NonNull
    public final View bodyView;

    @NonNull
    public final View footerView;

    @NonNull
    public final View headerView;

    @NonNull
    public final ViewGroup root;

    /**
     * The caller must pass a root whose class matches the variant, or getRoot throws
     * ClassCastException.
     */
    public ListPanelBinding(@NonNull ViewGroup root, @NonNull View headerView,
            @NonNull View bodyView, @NonNull View footerView, int variant) {
        this.variant = variant;
        this.root = root;
        this.headerView = headerView;
        this.bodyView = bodyView;
        this.footerView = footerView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        switch (variant) {
            case 0:
                return (LinearLayout) root;
            case 1:
                return (ConstraintLayout) root;
            default:
                return (FrameLayout) root;
        }
    }

    public ListPanelBinding(@NonNull FrameLayout rootView, @NonNull MaterialTextView footerView,
            @NonNull Toolbar headerView, @NonNull FrameLayout bodyView) {
        // The value 2 lands in getRoot's default branch, which matches the FrameLayout root this
        // constructor requires.
        variant = 2;
        this.root = rootView;
        this.footerView = footerView;
        this.headerView = headerView;
        this.bodyView = bodyView;
    }
}
