/*
 * Binds one of two dialog layouts to a fixed set of fields: a LinearLayout-rooted form with an
 * edit field, buttons and check boxes, or a ConstraintLayout-rooted screen with a fragment
 * container, toolbar, progress bar and vertical text views. Each constructor fixes the variant
 * number, and getRoot reads it to pick the cast for the shared root. Field names follow the first
 * form, so in the second form a field such as checkboxA holds a toolbar. Read the constructor to
 * see which widget a field really holds.
 */
package viewbinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import app.ixtatra.player.views.VerticalTextView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

public final class DialogEditorBinding implements ViewBinding {
    // Selects which of the merged layouts this binding holds.
    public final int variant;

    @NonNull
    public final View contentView;

    @NonNull
    public final View primaryButton;

    @NonNull
    public final TextView actionButton;

    @NonNull
    public final View checkboxA;

    @NonNull
    public final View checkboxB;

    @NonNull
    public final TextView label;

    @NonNull
    public final TextView checkboxC;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final ViewGroup rootView;

    public DialogEditorBinding(@NonNull LinearLayout rootView, @NonNull TextInputEditText contentView,
            @NonNull MaterialButton primaryButton, @NonNull MaterialCheckBox checkboxA,
            @NonNull MaterialCheckBox checkboxB, @NonNull MaterialCheckBox label,
            @NonNull MaterialCheckBox checkboxC, @NonNull MaterialTextView titleText,
            @NonNull MaterialButton actionButton) {
        // Variant 0 marks the LinearLayout form, and getRoot relies on this value to cast the root
        // back to LinearLayout.
        variant = 0;
        this.rootView = rootView;
        this.contentView = contentView;
        this.primaryButton = primaryButton;
        this.checkboxA = checkboxA;
        this.checkboxB = checkboxB;
        this.label = label;
        this.checkboxC = checkboxC;
        this.titleText = titleText;
        this.actionButton = actionButton;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Any variant other than 0 is treated as the ConstraintLayout screen; the two constructors
        // here only ever set 0 or 1.
        switch (variant) {
            case 0:
                return (LinearLayout) rootView;
            default:
                return (ConstraintLayout) rootView;
        }
    }

    /**
     * Builds the ConstraintLayout form; each parameter's declared type shows what the like-named
     * field holds, e.g. titleText gets a VerticalTextView and checkboxB a ProgressBar.
     */
    public DialogEditorBinding(@NonNull ConstraintLayout rootView, @NonNull View contentView,
            @NonNull FragmentContainerView primaryButton, @NonNull VerticalTextView actionButton,
            @NonNull MaterialToolbar checkboxA, @NonNull ProgressBar checkboxB,
            @NonNull VerticalTextView label, @NonNull VerticalTextView checkboxC,
            @NonNull VerticalTextView titleText) {
        // Variant 1 sends getRoot to its default branch, which casts the root to ConstraintLayout.
        variant = 1;
        this.rootView = rootView;
        this.contentView = contentView;
        this.primaryButton = primaryButton;
        this.actionButton = actionButton;
        this.checkboxA = checkboxA;
        this.checkboxB = checkboxB;
        this.label = label;
        this.checkboxC = checkboxC;
        this.titleText = titleText;
    }
}
