/*
 * Holds a root view, four slots typed as Object and a variant number that getRoot uses to choose
 * how the root is returned. The slots are stored as given and never read by this class, so callers
 * must cast each slot to whatever the chosen variant put there.
 */
package viewbinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class FrameBinding implements ViewBinding {
    // Selects which of the merged layouts this binding holds.
    public final int variant;

    @NonNull
    public final Object slotD;

    @NonNull
    public final Object slotB;

    @NonNull
    public final Object slotA;

    @NonNull
    public final View root;

    @NonNull
    public final Object slotC;

    @Override
    @NonNull
    public final View getRoot() {
        // Variant 0 returns the root as is; any other value casts it to FrameLayout, which throws
        // ClassCastException for a root of another class.
        switch (variant) {
            case 0:
                return root;
            default:
                return (FrameLayout) root;
        }
    }

    public FrameBinding(@NonNull View root, @NonNull Object slotA,
            @NonNull Object slotB, @NonNull Object slotC, @NonNull Object slotD, int variant) {
        this.variant = variant;
        this.root = root;
        this.slotA = slotA;
        this.slotB = slotB;
        this.slotC = slotC;
        this.slotD = slotD;
    }
}
