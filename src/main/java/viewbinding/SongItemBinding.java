/*
 * Binds a song list item whose returned root is chosen by variant: a ConstraintLayout for 0, the
 * MaterialCardView stored in container for 1, and the stored root view as is for anything else.
 * The typed constructor fixes variant 1. The general constructor takes the variant from the
 * caller, who must then supply views of the matching classes.
 */
package viewbinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.ixtatra.player.views.ListItemView;

import code.name.monkey.appthemehelper.common.views.ATEAccentTextView;

import com.google.android.material.card.MaterialCardView;

public final class SongItemBinding implements ViewBinding {
    // Selects which of the merged layouts this binding holds.
    public final int variant;

    @NonNull
    public final View artwork;

    @NonNull
    public final View titleView;

    @NonNull
    public final View menuView;

    @NonNull
    public final View subtitleView;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final View rootView;

    /**
     * Variant 1: getRoot returns container rather than rootView, so the card passed here is the
     * view callers attach.
     */
    public SongItemBinding(@NonNull MaterialCardView container, @NonNull ListItemView rootView,
            @NonNull ATEAccentTextView artwork, @NonNull ListItemView titleView,
            @NonNull ListItemView subtitleView, @NonNull ListItemView menuView) {
        variant = 1;
        this.container = container;
        this.rootView = rootView;
        this.artwork = artwork;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.menuView = menuView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Example: a binding built with variant 0 needs a ConstraintLayout root, while variant 2
        // returns rootView without any cast.
        switch (variant) {
            case 0:
                return (ConstraintLayout) rootView;
            case 1:
                return (MaterialCardView) container;
            default:
                return rootView;
        }
    }

    /**
     * If variant is 1, container must be a MaterialCardView because getRoot casts it; if variant
     * is 0, root must be a ConstraintLayout.
     */
    public SongItemBinding(@NonNull View root, @NonNull AppCompatImageView artwork,
            @NonNull FrameLayout container, @NonNull View titleView, @NonNull View subtitleView,
            @NonNull View menuView, int variant) {
        this.variant = variant;
        this.rootView = root;
        this.artwork = artwork;
        this.container = container;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.menuView = menuView;
    }
}
