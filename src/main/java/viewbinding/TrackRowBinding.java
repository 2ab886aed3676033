/*
 * Binds a track row in one of two forms: a ConstraintLayout row with a title, a subtitle and a
 * cover image, or a MaterialCardView row built from list-item views and an accent text view. Each
 * constructor sets the variant, and getRoot casts the shared root back to the class that variant
 * implies.
 */
package viewbinding;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.ixtatra.player.views.ListItemView;
import app.ixtatra.player.views.RetroShapeableImageView;

import code.name.monkey.appthemehelper.common.views.ATEAccentTextView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public final class TrackRowBinding implements ViewBinding {
    // Selects which of the merged layouts this binding holds.
    public final int variant;

    @NonNull
    public final View coverImage;

    @NonNull
    public final View titleText;

    @NonNull
    public final ViewGroup rootView;

    @NonNull
    public final View subtitleText;

    public TrackRowBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialTextView titleText,
                            @NonNull MaterialTextView subtitleText, @NonNull RetroShapeableImageView coverImage) {
        // Variant 1 takes getRoot's default branch, the ConstraintLayout cast.
        variant = 1;
        this.rootView = rootView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.coverImage = coverImage;
    }

    @Override
    @NonNull
    public final View getRoot() {
        switch (variant) {
            case 0:
                return (MaterialCardView) rootView;
            default:
                return (ConstraintLayout) rootView;
        }
    }

    /**
     * Variant 0: coverImage holds an ATEAccentTextView rather than an image, so treat the field as
     * a plain View.
     */
    public TrackRowBinding(@NonNull MaterialCardView root, @NonNull ListItemView titleText,
            @NonNull ATEAccentTextView coverImage, @NonNull ListItemView subtitleText) {
        // Variant 0 makes getRoot cast the root back to MaterialCardView, matching this
        // constructor's root parameter.
        variant = 0;
        this.rootView = root;
        this.titleText = titleText;
        this.coverImage = coverImage;
        this.subtitleText = subtitleText;
    }
}
