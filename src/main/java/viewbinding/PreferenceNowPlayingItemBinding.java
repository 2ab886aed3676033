/*
 * Inflates and binds one item of the now-playing preference screen: a ConstraintLayout with an
 * image, a title and a second text view. inflate builds the layout, adds it to the given parent,
 * looks up the three child views by ID and hands them to the constructor, which fixes the variant
 * at 1. getRoot uses that variant to cast the root back; variant 0 would be cast to
 * NumberRollView, but no constructor here sets 0.
 */
package viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.ixtatra.player.views.NumberRollView;

import com.google.android.material.textview.MaterialTextView;
import com.muzzik.apk.R;

public final class PreferenceNowPlayingItemBinding implements ViewBinding {
    // Selects which of the merged layouts this binding holds.
    public final int variant;

    @NonNull
    public final View image;

    @NonNull
    public final TextView proText;

    @NonNull
    public final TextView title;

    @NonNull
    public final ViewGroup rootView;

    public PreferenceNowPlayingItemBinding(@NonNull ConstraintLayout rootView,
                                           @NonNull AppCompatImageView image, @NonNull MaterialTextView proText,
                                           @NonNull MaterialTextView title) {
        // Variant 1 makes getRoot take its default branch, the ConstraintLayout cast.
        variant = 1;
        this.rootView = rootView;
        this.image = image;
        this.proText = proText;
        this.title = title;
    }

    @Override
    @NonNull
    public final View getRoot() {
        switch (variant) {
            case 0:
                return (NumberRollView) rootView;
            default:
                return (ConstraintLayout) rootView;
        }
    }

    @NonNull
    public static PreferenceNowPlayingItemBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // With attachToRoot false, inflate returns the item's own root rather than the parent, and
        // the next line then attaches it explicitly.
        View root = inflater.inflate(R.layout.preference_now_playing_screen_item, parent, false);
        // The view is added to the parent before the lookups, so it stays in the parent even when
        // a missing ID makes this method throw.
        parent.addView(root);
        int id;
        // Each lookup stores its ID first, so a break leaves id naming the view that was not
        // found; the block skips the constructor call on any failure.
        missingId: {
            id = R.id.image;
            AppCompatImageView image = (AppCompatImageView) ViewBindings.findChildViewById(root, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.pro_text;
            MaterialTextView proText = (MaterialTextView) ViewBindings.findChildViewById(root, id);
            if (proText == null) {
                break missingId;
            }

            id = R.id.title;
            MaterialTextView title = (MaterialTextView) ViewBindings.findChildViewById(root, id);
            if (title == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout, so the layout's top-level view must be of that
            // class.
            return new PreferenceNowPlayingItemBinding((ConstraintLayout) root, image, proText,
                    title);
        }
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
