/*
 * Binds a list card with header, content, footer and badge views under a root whose container
 * class depends on the variant. getCardRoot and getRoot both read the variant the constructor
 * stored. getRoot handles variants 0 to 3 itself and sends any other value back through
 * getCardRoot.
 */
package viewbinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

public final class ListCardBinding implements ViewBinding {
    // Selects which of the merged layouts this binding holds.
    public final int variant;

    @NonNull
    public final View badgeView;

    @NonNull
    public final View contentView;

    @NonNull
    public final View footerView;

    @NonNull
    public final View headerView;

    @NonNull
    public final ViewGroup rootView;

    @NonNull
    public final MaterialCardView getCardRoot() {
        // Both branches cast to MaterialCardView, so calling this on a binding whose root is
        // another container class throws ClassCastException.
        switch (variant) {
            case 0:
                return (MaterialCardView) rootView;
            default:
                return (MaterialCardView) rootView;
        }
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Example: variant 2 returns the root cast to FrameLayout, while variant 7 falls to
        // default and is handled like 0, needing a MaterialCardView root.
        switch (variant) {
            case 0:
                return getCardRoot();
            case 1:
                return (ConstraintLayout) rootView;
            case 2:
                return (FrameLayout) rootView;
            case 3:
                return (CoordinatorLayout) rootView;
            default:
                return getCardRoot();
        }
    }

    public ListCardBinding(@NonNull ViewGroup rootView, @NonNull View headerView,
            @NonNull View contentView, @NonNull View footerView, @NonNull View badgeView,
            int variant) {
        this.variant = variant;
        this.rootView = rootView;
        this.headerView = headerView;
        this.contentView = contentView;
        this.footerView = footerView;
        this.badgeView = badgeView;
    }
}
