/*
 * Binds a player controls panel in one of two forms: a CoordinatorLayout form whose slots hold
 * card, toolbar and layout views, or a ConstraintLayout form with image buttons, a floating action
 * button, a slider and text views. Each constructor sets the variant that getRoot needs to cast
 * the shared root back to its class. Fields that hold unrelated widget classes in the two forms
 * are typed as View or ViewGroup. Fields that hold the same kind of widget in both forms keep a
 * concrete type such as MaterialTextView or ImageView.
 */
package viewbinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import app.ixtatra.player.views.WidthFitSquareCardView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.slider.Slider;
import com.google.android.material.textview.MaterialTextView;

public final class PlayerControlsBinding implements ViewBinding {
    // Selects which of the merged layouts this binding holds.
    public final int variant;

    @NonNull
    public final ImageView artworkImage;

    @NonNull
    public final MaterialTextView titleText;

    @NonNull
    public final View previousButton;

    @NonNull
    public final ImageView shuffleImage;

    @NonNull
    public final View repeatButton;

    @NonNull
    public final MaterialTextView artistText;

    @NonNull
    public final MaterialTextView durationText;

    @NonNull
    public final ViewGroup queueContainer;

    @NonNull
    public final ViewGroup rootView;

    @NonNull
    public final View progressSlider;

    @NonNull
    public final View playButton;

    /**
     * Form 0: previousButton holds a CoordinatorLayout, progressSlider a WidthFitSquareCardView,
     * repeatButton a LinearLayout, playButton a MaterialButton and queueContainer a
     * MaterialToolbar. Code reading these fields must not assume the widget their names suggest.
     */
    public PlayerControlsBinding(@NonNull CoordinatorLayout rootView,
                                  @NonNull AppCompatImageView artworkImage, @NonNull MaterialTextView titleText,
                                  @NonNull CoordinatorLayout previousButton, @NonNull AppCompatImageView shuffleImage,
                                  @NonNull WidthFitSquareCardView progressSlider, @NonNull LinearLayout repeatButton,
                                  @NonNull MaterialButton playButton, @NonNull MaterialTextView artistText,
                                  @NonNull MaterialTextView durationText, @NonNull MaterialToolbar queueContainer) {
        variant = 0;
        this.rootView = rootView;
        this.artworkImage = artworkImage;
        this.titleText = titleText;
        this.previousButton = previousButton;
        this.shuffleImage = shuffleImage;
        this.progressSlider = progressSlider;
        this.repeatButton = repeatButton;
        this.playButton = playButton;
        this.artistText = artistText;
        this.durationText = durationText;
        this.queueContainer = queueContainer;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Any variant but 0 is cast to ConstraintLayout; the two constructors set only 0 and 1.
        switch (variant) {
            case 0:
                return (CoordinatorLayout) rootView;
            default:
                return (ConstraintLayout) rootView;
        }
    }

    /**
     * Form 1: most widgets match their field names, e.g. progressSlider holds a Slider and
     * queueContainer a FrameLayout. artworkImage is a FloatingActionButton, which the ImageView
     * field accepts as a subclass.
     */
    public PlayerControlsBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageButton previousButton,
            @NonNull FloatingActionButton artworkImage,
            @NonNull AppCompatImageButton shuffleImage,
            @NonNull Slider progressSlider,
            @NonNull AppCompatImageButton repeatButton,
            @NonNull AppCompatImageButton playButton,
            @NonNull MaterialTextView titleText,
            @NonNull MaterialTextView artistText,
            @NonNull MaterialTextView durationText,
            @NonNull FrameLayout queueContainer) {
        // getRoot's default branch casts the root to ConstraintLayout, matching this constructor's
        // root parameter.
        variant = 1;
        this.rootView = rootView;
        this.previousButton = previousButton;
        this.artworkImage = artworkImage;
        this.shuffleImage = shuffleImage;
        this.progressSlider = progressSlider;
        this.repeatButton = repeatButton;
        this.playButton = playButton;
        this.titleText = titleText;
        this.artistText = artistText;
        this.durationText = durationText;
        this.queueContainer = queueContainer;
    }
}
