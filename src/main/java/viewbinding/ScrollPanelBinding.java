/*
 * Pairs a NestedScrollView with the FrameBinding of its content and returns the scroll view as
 * root; the nested binding's own root is reached through content.getRoot().
 */
package viewbinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

public final class ScrollPanelBinding implements ViewBinding {
    @NonNull
    public final FrameBinding content;

    @NonNull
    public final NestedScrollView scrollView;

    public ScrollPanelBinding(@NonNull NestedScrollView scrollView, @NonNull FrameBinding content) {
        this.scrollView = scrollView;
        this.content = content;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return scrollView;
    }
}
