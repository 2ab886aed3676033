/*
 * Binds the home screen to its views with a single layout, so unlike the other bindings here it
 * keeps no variant number. The constructor stores each view as given, and getRoot returns the
 * CoordinatorLayout root unchanged.
 */
package viewbinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import app.ixtatra.player.views.HomeImageLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textview.MaterialTextView;

public final class HomeBinding implements ViewBinding {
    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final CoordinatorLayout root;

    @NonNull
    public final HeaderLayout header;

    @NonNull
    public final HomeImageLayout imageLayout;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final MaterialTextView titleText;

    /**
     * Parameter order differs from field order, e.g. titleText comes third but header sixth, so
     * match arguments by parameter name rather than by the order of the fields above.
     */
    public HomeBinding(@NonNull CoordinatorLayout root, @NonNull AppBarLayout appBar,
            @NonNull MaterialTextView titleText, @NonNull NestedScrollView scrollView,
            @NonNull ConstraintLayout contentLayout, @NonNull HeaderLayout header,
            @NonNull HomeImageLayout imageLayout, @NonNull Toolbar toolbar) {
        this.root = root;
        this.appBar = appBar;
        this.titleText = titleText;
        this.scrollView = scrollView;
        this.contentLayout = contentLayout;
        this.header = header;
        this.imageLayout = imageLayout;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }
}
