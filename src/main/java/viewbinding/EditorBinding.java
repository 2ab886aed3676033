/*
 * Binds an editor screen rooted in a CoordinatorLayout, in one of two forms: one with a lyrics
 * view and two text fields, the other with an image, a text input and a TextInputLayout. Both
 * constructors store the root in the same field and set the variant. getRoot goes through
 * getCoordinatorRoot, which returns that field whatever the variant is. Most fields are typed as
 * plain View so that each form can put its own widget class in them.
 */
package viewbinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import app.ixtatra.player.lyrics.LrcView;
import app.ixtatra.player.views.RetroShapeableImageView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class EditorBinding implements ViewBinding {
    // Selects which of the merged layouts this binding holds.
    public final int variant;

    @NonNull
    public final View contentView;

    @NonNull
    public final View fieldA;

    @NonNull
    public final CoordinatorLayout root;

    @NonNull
    public final View lyricsView;

    @NonNull
    public final View fieldB;

    @NonNull
    public final FloatingActionButton fab;

    @NonNull
    public final MaterialToolbar toolbar;

    /**
     * Form 0: lyricsView holds an LrcView, contentView a nested CoordinatorLayout, and fieldA and
     * fieldB plain TextViews.
     */
    public EditorBinding(@NonNull CoordinatorLayout rootView,
            @NonNull CoordinatorLayout contentView, @NonNull FloatingActionButton fab,
            @NonNull LrcView lyricsView, @NonNull TextView fieldA,
            @NonNull TextView fieldB, @NonNull MaterialToolbar toolbar) {
        variant = 0;
        this.root = rootView;
        this.contentView = contentView;
        this.fab = fab;
        this.lyricsView = lyricsView;
        this.fieldA = fieldA;
        this.fieldB = fieldB;
        this.toolbar = toolbar;
    }

    /**
     * Form 1: lyricsView holds the TextInputEditText and fieldA a TextInputLayout, while
     * contentView and fieldB hold image views.
     */
    public EditorBinding(@NonNull CoordinatorLayout rootView, @NonNull ShapeableImageView contentView,
            @NonNull TextInputEditText lyricsView, @NonNull TextInputLayout fieldA,
            @NonNull FloatingActionButton fab, @NonNull MaterialToolbar toolbar,
            @NonNull RetroShapeableImageView fieldB) {
        variant = 1;
        this.root = rootView;
        this.contentView = contentView;
        this.lyricsView = lyricsView;
        this.fieldA = fieldA;
        this.fab = fab;
        this.toolbar = toolbar;
        this.fieldB = fieldB;
    }

    @NonNull
    public final CoordinatorLayout getCoordinatorRoot() {
        // Both branches return the same field, so the result never depends on the variant.
        switch (variant) {
            case 0:
                return root;
            default:
                return root;
        }
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Delegates to getCoordinatorRoot, so the root is read from one place for both forms.
        switch (variant) {
            case 0:
                return getCoordinatorRoot();
            default:
                return getCoordinatorRoot();
        }
    }
}
