/*
 * Static helpers that recolor Android widgets from a single accent color. tintView is the entry
 * point: it reads whether the context is dark through MaterialDialogExtensions, picks a
 * type-specific routine for the view or tints its background, and builds ColorStateLists for
 * disabled, normal, pressed, activated and checked states from app color resources. Those branches
 * share tintDrawable and the two state-list builders, and nothing is kept between calls.
 */
package app.ui.theme;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.RippleDrawable;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.AppCompatEditText;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.muzzik.apk.R;

import colors.ColorUtils;

import java.lang.reflect.Field;

import extensions.MaterialDialogExtensions;

import widget.TintableSwitch;

import androidx.core.content.ContextCompat;

public final class ThemeTintHelper {

    /**
     * Builds the state list for a switch thumb (thumb true) or track. The checked color comes from
     * two derived colors. One is stepped, the 60/40 blend with white: 0xFF2196F3 gives red 121,
     * green 192 and blue 247. The other is darker, which scales the HSV value to 80% and restores
     * the original alpha. Dark themes use darker for the thumb and stepped for the track. Light
     * themes use white for the thumb and darker for the track.
     */
    public static ColorStateList createSwitchColorStates(Context context, int activeColor, boolean thumb, boolean dark) {
        // blend 60% of the active color with 40% white
        float activeAlpha = (float) Color.alpha(activeColor);
        int steppedAlpha = (int) (activeAlpha * 0.6F + (float) Color.alpha(Color.WHITE) * 0.4F);
        int steppedRed = (int) (0.6F * (float) Color.red(activeColor) + (float) Color.red(Color.WHITE) * 0.4F);
        int steppedGreen = (int) (0.6F * (float) Color.green(activeColor) + (float) Color.green(Color.WHITE) * 0.4F);
        int steppedBlue = (int) (0.6F * (float) Color.blue(activeColor) + (float) Color.blue(Color.WHITE) * 0.4F);
        int stepped = Color.argb(steppedAlpha, steppedRed, steppedGreen, steppedBlue);
        int alpha = Color.alpha(activeColor);
        float[] hsv = new float[3];
        Color.colorToHSV(activeColor, hsv);
        hsv[2] *= 0.8F;
        // HSVToColor returns an opaque color, so the low 24 bits are kept and the original alpha
        // is shifted into the top byte.
        int darker = (alpha << 24) + (16777215 & Color.HSVToColor(hsv));
        int checked = dark ? (thumb ? darker : stepped) : (thumb ? Color.WHITE : darker);
        int disabled;
        int normal;
        if (thumb) {
            int disabledRes = dark ? R.color.ate_switch_thumb_disabled_dark : R.color.ate_switch_thumb_disabled_light;
            disabled = ContextCompat.getColor(context, disabledRes);
            normal = ContextCompat.getColor(context, dark ? R.color.ate_switch_thumb_normal_dark : R.color.ate_switch_thumb_normal_light);
        } else {
            int disabledRes = dark ? R.color.ate_switch_track_disabled_dark : R.color.ate_switch_track_disabled_light;
            disabled = ContextCompat.getColor(context, disabledRes);
            normal = ContextCompat.getColor(context, dark ? R.color.ate_switch_track_normal_dark : R.color.ate_switch_track_normal_light);
        }
        // ColorStateList uses the first matching row, so the disabled row comes first. Enabled
        // states then split into neither activated nor checked for the normal color, and activated
        // or checked for the checked color.
        return new ColorStateList(new int[][]{{-android.R.attr.state_enabled}, {android.R.attr.state_enabled, -android.R.attr.state_activated, -android.R.attr.state_checked}, {android.R.attr.state_enabled, android.R.attr.state_activated}, {android.R.attr.state_enabled, android.R.attr.state_checked}}, new int[]{disabled, normal, checked, checked});
    }

    /**
     * Returns null when the resource lookup yields no drawable, because tintDrawable passes null
     * through.
     */
    public static Drawable getTintedDrawable(Context context, int drawableResId, int color) {
        return tintDrawable(ContextCompat.getDrawable(context, drawableResId), color);
    }

    public static Drawable tintDrawable(Drawable drawable, int color) {
        if (drawable == null) {
            return null;
        }
        // mutate gives this drawable its own state, so the tint does not spread to other drawables
        // loaded from the same resource. SRC_IN keeps the drawable's alpha shape and replaces its
        // color.
        Drawable wrapped = drawable.mutate();
        wrapped.setTintMode(PorterDuff.Mode.SRC_IN);
        wrapped.setTint(color);

        return wrapped;
    }

    // Replaces the editor's cursor drawables with tinted copies via reflection.
    public static void tintCursor(EditText editText, int color) {
        try {
            // The cursor resource id is read from the TextView itself, while the cursor drawables
            // live on its private editor object, so both fields are needed.
            Field cursorRes = TextView.class.getDeclaredField("mCursorDrawableRes");
            cursorRes.setAccessible(true);
            int drawableResId = cursorRes.getInt(editText);
            Field editor = TextView.class.getDeclaredField("mEditor");
            editor.setAccessible(true);
            Object editorObj = editor.get(editText);
            cursorRes = editorObj.getClass().getDeclaredField("mCursorDrawable");
            cursorRes.setAccessible(true);
            // Two drawables are loaded and tinted separately so each slot gets its own instance.
            // Any failure, such as a field missing on the running platform, is caught and printed,
            // and the cursor keeps its old drawables.
            Drawable[] drawables = new Drawable[2];
            Context context = editText.getContext();
            drawables[0] = ContextCompat.getDrawable(context, drawableResId);
            drawables[0] = tintDrawable(drawables[0], color);
            drawables[1] = ContextCompat.getDrawable(editText.getContext(), drawableResId);
            drawables[1] = tintDrawable(drawables[1], color);
            cursorRes.set(editorObj, drawables);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Three rows in first-match order: disabled, then enabled and unchecked with the normal
     * control color, then enabled and checked with the accent color.
     */
    public static void tintCheckBox(CheckBox checkBox, int color, boolean dark) {
        int disabledRes = dark ? R.color.ate_control_disabled_dark : R.color.ate_control_disabled_light;
        int disabledColor = ContextCompat.getColor(checkBox.getContext(), disabledRes);
        int normalRes = dark ? R.color.ate_control_normal_dark : R.color.ate_control_normal_light;
        int normalColor = ContextCompat.getColor(checkBox.getContext(), normalRes);
        checkBox.setButtonTintList(new ColorStateList(new int[][]{{-android.R.attr.state_enabled}, {android.R.attr.state_enabled, -android.R.attr.state_checked}, {android.R.attr.state_enabled, android.R.attr.state_checked}}, new int[]{disabledColor, normalColor, color}));
    }

    public static void tintRadioButton(RadioButton radioButton, int color, boolean dark) {
        int disabledRes = dark ? R.color.ate_control_disabled_dark : R.color.ate_control_disabled_light;
        // ORing with -16777216 sets every alpha bit, so the disabled radio color is drawn fully
        // opaque whatever alpha the resource has.
        int disabledColor = ContextCompat.getColor(radioButton.getContext(), disabledRes) | -16777216;
        int normalRes = dark ? R.color.ate_control_normal_dark : R.color.ate_control_normal_light;
        int normalColor = ContextCompat.getColor(radioButton.getContext(), normalRes);
        radioButton.setButtonTintList(new ColorStateList(new int[][]{{-android.R.attr.state_enabled}, {android.R.attr.state_enabled, -android.R.attr.state_checked}, {android.R.attr.state_enabled, android.R.attr.state_checked}}, new int[]{disabledColor, normalColor, color}));
    }

    /**
     * With isBackground false, the view is tinted according to its type. The order of the type
     * tests matters because of subclassing: FloatingActionButton is an ImageView and SeekBar is a
     * ProgressBar, so each is tested before its parent type.
     */
    public static void tintView(View view, int color, boolean isBackground) {
        boolean isDark = MaterialDialogExtensions.INSTANCE.isDark(view.getContext());
        if (!isBackground) {
            if (view instanceof FloatingActionButton) {
                ((FloatingActionButton) view).setImageTintList(ColorStateList.valueOf(color));
            } else if (view instanceof RadioButton) {
                tintRadioButton((RadioButton) view, color, isDark);
            } else if (view instanceof SeekBar) {
                SeekBar seekBar = (SeekBar) view;
                Context context = seekBar.getContext();
                int disabledRes = isDark ? R.color.ate_control_disabled_dark : R.color.ate_control_disabled_light;
                // Thumb and progress share one list: the accent when enabled and the disabled
                // control color otherwise.
                ColorStateList enabledStateList = createEnabledStateList(color, ContextCompat.getColor(context, disabledRes));
                seekBar.setThumbTintList(enabledStateList);
                seekBar.setProgressTintList(enabledStateList);
            } else if (view instanceof ProgressBar) {
                ProgressBar progressBar = (ProgressBar) view;
                // Progress, secondary progress and indeterminate drawables all get the same flat
                // accent, with no disabled state.
                ColorStateList progressTint = ColorStateList.valueOf(color);
                progressBar.setProgressTintList(progressTint);
                progressBar.setSecondaryProgressTintList(progressTint);
                progressBar.setIndeterminateTintList(progressTint);
            } else if (view instanceof EditText) {
                EditText editText = (EditText) view;
                // The empty last row matches any state. Enabled views that are pressed or focused
                // get the accent, idle enabled views get the normal control color, and disabled
                // views get the disabled text color.
                int[][] states = {{-android.R.attr.state_enabled}, {android.R.attr.state_enabled, -android.R.attr.state_pressed, -android.R.attr.state_focused}, new int[0]};
                int[] colors = new int[3];
                Context context = editText.getContext();
                int disabledRes = isDark ? R.color.ate_text_disabled_dark : R.color.ate_text_disabled_light;
                colors[0] = ContextCompat.getColor(context, disabledRes);
                colors[1] = ContextCompat.getColor(editText.getContext(), isDark ? R.color.ate_control_normal_dark : R.color.ate_control_normal_light);
                colors[2] = color;
                ColorStateList editTextTint = new ColorStateList(states, colors);
                // AppCompatEditText takes the tint through its support setter; other fields use the platform
                // one.
                if (editText instanceof AppCompatEditText) {
                    ((AppCompatEditText) editText).setSupportBackgroundTintList(editTextTint);
                } else {
                    editText.setBackgroundTintList(editTextTint);
                }
                // The cursor gets the accent too. If reflection fails, only the cursor keeps its
                // old color.
                tintCursor(editText, color);
            } else if (view instanceof CheckBox) {
                tintCheckBox((CheckBox) view, color, isDark);
            } else if (view instanceof ImageView) {
                ((ImageView) view).setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
            } else if (view instanceof TintableSwitch) {
                TintableSwitch tintableSwitch = (TintableSwitch) view;
                // Track and thumb get tint lists only when the switch actually has that drawable.
                if (tintableSwitch.getTrackDrawable() != null) {
                    tintableSwitch.setTrackTintList(createSwitchColorStates(tintableSwitch.getContext(), color, false, isDark));
                }
                if (tintableSwitch.getThumbDrawable() != null) {
                    tintableSwitch.setThumbTintList(createSwitchColorStates(tintableSwitch.getContext(), color, true, isDark));
                }
            } else if (view instanceof SwitchCompat) {
                SwitchCompat switchCompat = (SwitchCompat) view;
                Drawable trackDrawable = switchCompat.getTrackDrawable();
                Drawable thumbTinted = null;
                // Each drawable is mutated before its tint list is set and is then assigned back,
                // so other switches sharing it keep their colors. The thumb is only reassigned
                // when a thumb drawable exists.
                if (trackDrawable != null) {
                    Context context = switchCompat.getContext();
                    Drawable currentTrack = switchCompat.getTrackDrawable();
                    ColorStateList trackStates = createSwitchColorStates(context, color, false, isDark);
                    Drawable trackTinted;
                    if (currentTrack == null) {
                        trackTinted = null;
                    } else {
                        trackTinted = currentTrack.mutate();
                        trackTinted.setTintList(trackStates);
                    }
                    switchCompat.setTrackDrawable(trackTinted);
                }
                if (switchCompat.getThumbDrawable() != null) {
                    Context context = switchCompat.getContext();
                    Drawable thumbDrawable = switchCompat.getThumbDrawable();
                    ColorStateList thumbStates = createSwitchColorStates(context, color, true, isDark);
                    if (thumbDrawable != null) {
                        thumbTinted = thumbDrawable.mutate();
                        thumbTinted.setTintList(thumbStates);
                    }
                    switchCompat.setThumbDrawable(thumbTinted);
                }
            } else {
                // other views fall back to tinting their background
                isBackground = true;
            }
            // For type-tinted views with a ripple background, the ripple uses the theme ripple
            // color when idle and the accent at 40% alpha when activated or checked. An opaque
            // accent gives alpha round(255 × 0.4) = 102.
            if (!isBackground && view.getBackground() instanceof RippleDrawable) {
                RippleDrawable background = (RippleDrawable) view.getBackground();
                Context context = view.getContext();
                int rippleRes = isDark ? R.color.ripple_material_dark : R.color.ripple_material_light;
                int rippleColor = ContextCompat.getColor(context, rippleRes);
                float activatedAlpha = (float) Color.alpha(color) * 0.4F;
                if (Float.isNaN(activatedAlpha)) {
                    throw new IllegalArgumentException("Cannot round NaN value.");
                }
                int activated = Color.argb(Math.round(activatedAlpha), Color.red(color), Color.green(color), Color.blue(color));
                int[][] states = new int[][]{{-android.R.attr.state_activated, -android.R.attr.state_checked}, {android.R.attr.state_activated}, {android.R.attr.state_checked}};
                int[] colors = new int[]{rippleColor, activated, activated};
                background.setColor(new ColorStateList(states, colors));
            }
        }

        // Reached when the caller asks for background tinting or when the view matched none of the
        // type tests above.
        if (isBackground) {
            boolean isFab = view instanceof FloatingActionButton;
            // Views other than buttons and FloatingActionButtons only get their existing
            // background tinted through tintDrawable. A view with no background is left as it is.
            if (!isFab && !(view instanceof Button)) {
                if (view.getBackground() != null) {
                    Drawable background = view.getBackground();
                    if (background != null) {
                        view.setBackground(tintDrawable(background, color));
                    }
                }
            } else {
                // Buttons and FloatingActionButtons get full state styling. colorIsLight chooses
                // between the light and dark text and ripple resources, and pressedColor and
                // activatedColor are ColorUtils shifts of the accent by factors 1.1 and 0.9.
                boolean colorIsLight = ColorUtils.isColorLight(color);
                Context context = view.getContext();
                int disabledRes = isDark ? R.color.ate_button_disabled_dark : R.color.ate_button_disabled_light;
                int disabledColor = ContextCompat.getColor(context, disabledRes);
                int pressedColor = ColorUtils.shiftColor(color, 1.1F);
                int activatedColor = ColorUtils.shiftColor(color, 0.9F);
                int rippleColor = ContextCompat.getColor(view.getContext(), !colorIsLight ? R.color.ripple_material_dark : R.color.ripple_material_light);
                int textColor = ContextCompat.getColor(view.getContext(), colorIsLight ? R.color.ate_primary_text_light : R.color.ate_primary_text_dark);
                boolean isButton = view instanceof Button;
                ColorStateList bgTintList;
                // A Button's background follows the enabled list, and its ripple, if present,
                // takes the chosen ripple color. Its text uses textColor when enabled and the
                // disabled button text color otherwise.
                if (isButton) {
                    bgTintList = createEnabledStateList(color, disabledColor);
                    if (view.getBackground() instanceof RippleDrawable) {
                        ((RippleDrawable) view.getBackground()).setColor(ColorStateList.valueOf(rippleColor));
                    }
                    ((Button) view).setTextColor(createEnabledStateList(textColor,
                            ContextCompat.getColor(view.getContext(),
                            isDark ? R.color.ate_button_text_disabled_dark : R.color.ate_button_text_disabled_light)));
                } else {
                    // A FloatingActionButton gets a pressed/unpressed background tint, the ripple
                    // color and its icon tinted with textColor. It then returns, skipping the
                    // shared background step below.
                    if (isFab) {
                        int[][] bgStates = new int[][]{{-android.R.attr.state_pressed}, {android.R.attr.state_pressed}};
                        ColorStateList fabTintList = new ColorStateList(bgStates, new int[]{color, pressedColor});
                        FloatingActionButton fab = (FloatingActionButton) view;
                        fab.setRippleColor(rippleColor);
                        fab.setBackgroundTintList(fabTintList);
                        if (fab.getDrawable() != null) {
                            fab.setImageDrawable(tintDrawable(fab.getDrawable(), textColor));
                        }
                        return;
                    }
                    int[][] bgStates = new int[][]{{-android.R.attr.state_enabled}, {android.R.attr.state_enabled}, {android.R.attr.state_enabled, android.R.attr.state_pressed}, {android.R.attr.state_enabled, android.R.attr.state_activated}, {android.R.attr.state_enabled, android.R.attr.state_checked}};
                    bgTintList = new ColorStateList(bgStates, new int[]{disabledColor, color, pressedColor, activatedColor, activatedColor});
                }

                // The background is mutated before the list is applied so that views sharing it
                // keep their tint, and it is then set back on the view.
                Drawable background = view.getBackground();
                if (background != null) {
                    Drawable mutated = background.mutate();
                    mutated.setTintList(bgTintList);
                    view.setBackground(mutated);
                }

                if (view instanceof TextView && !isButton) {
                    ((TextView) view).setTextColor(createEnabledStateList(textColor,
                            ContextCompat.getColor(view.getContext(),
                            colorIsLight ? R.color.ate_text_disabled_light : R.color.ate_text_disabled_dark)));
                }
            }
        }
    }

    /**
     * Two rows in first-match order: not enabled gives disabledColor and enabled gives color, so
     * every state maps to one of the two.
     */
    public static ColorStateList createEnabledStateList(int color, int disabledColor) {
        return new ColorStateList(new int[][]{{-android.R.attr.state_enabled}, {android.R.attr.state_enabled}}, new int[]{disabledColor, color});
    }
}
