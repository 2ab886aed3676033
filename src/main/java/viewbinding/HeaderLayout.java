/*
 * Wraps the already inflated root of an included header layout as a ViewBinding; bind stores the
 * view and does no lookups.
 */
package viewbinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** The binding of an included layout: its root view. */
public final class HeaderLayout implements ViewBinding {
    @NonNull
    public final View root;

    private HeaderLayout(@NonNull View root) {
        this.root = root;
    }

    @NonNull
    public static HeaderLayout bind(@NonNull View root) {
        return new HeaderLayout(root);
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
