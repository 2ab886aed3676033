/*
 * Holds the root and one content view of a card-style item, and gives the root back through
 * getRoot cast to the container class that the stored variant number implies.
 */
package viewbinding;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

public final class CardItemBinding implements ViewBinding {
    // Selects which of the merged layouts this binding holds.
    public final int variant;

    @NonNull
    public final View content;

    @NonNull
    public final ViewGroup rootView;

    public CardItemBinding(@NonNull ViewGroup rootView, @NonNull View content, int variant) {
        this.variant = variant;
        this.rootView = rootView;
        this.content = content;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Variant 0 casts the root to MaterialCardView and any other value casts it to
        // ConstraintLayout, so a root of the wrong class for its variant throws ClassCastException
        // here rather than at construction.
        switch (variant) {
            case 0:
                return (MaterialCardView) rootView;
            default:
                return (ConstraintLayout) rootView;
        }
    }
}
