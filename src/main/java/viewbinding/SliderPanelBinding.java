/*
 * Binds a slider panel rooted in a LinearLayout, in one of two forms that differ in their icon and
 * separator widgets. Both constructors store the root in the same field and set the variant.
 * getRoot goes through getLinearRoot, which returns that field whatever the variant is. iconView
 * is typed Object so it can take either a TextView or a PlaybackSettingsView, and callers must
 * cast it.
 */
package viewbinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.slider.Slider;
import com.google.android.material.textview.MaterialTextView;

public final class SliderPanelBinding implements ViewBinding {
    // Selects which of the merged layouts this binding holds.
    public final int variant;

    @NonNull
    public final Object iconView;

    @NonNull
    public final Slider volumeSlider;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final View separator;

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView minText;

    @NonNull
    public final TextView maxText;

    /**
     * Form 0: separator holds a second Slider and iconView a TextView.
     */
    public SliderPanelBinding(@NonNull LinearLayout rootView, @NonNull TextView iconView,
            @NonNull Slider volumeSlider, @NonNull TextView timeText, @NonNull Slider separator,
            @NonNull TextView minText, @NonNull TextView maxText) {
        variant = 0;
        this.rootView = rootView;
        this.iconView = iconView;
        this.volumeSlider = volumeSlider;
        this.timeText = timeText;
        this.separator = separator;
        this.minText = minText;
        this.maxText = maxText;
    }

    @NonNull
    public final LinearLayout getLinearRoot() {
        // Both branches return the same LinearLayout, so the variant never changes the result.
        switch (variant) {
            case 0:
                return rootView;
            default:
                return rootView;
        }
    }

    @Override
    @NonNull
    public final View getRoot() {
        switch (variant) {
            case 0:
                return getLinearRoot();
            default:
                return getLinearRoot();
        }
    }

    /**
     * Form 1: separator holds a FrameLayout, and the text views are MaterialTextViews, which fit
     * the TextView fields.
     */
    public SliderPanelBinding(@NonNull LinearLayout rootView,
            @NonNull PlaybackSettingsView iconView, @NonNull Slider volumeSlider,
            @NonNull MaterialTextView timeText, @NonNull MaterialTextView minText,
            @NonNull MaterialTextView maxText, @NonNull FrameLayout separator) {
        variant = 1;
        this.rootView = rootView;
        this.iconView = iconView;
        this.volumeSlider = volumeSlider;
        this.timeText = timeText;
        this.minText = minText;
        this.maxText = maxText;
        this.separator = separator;
    }
}
