/*
 * Robolectric tests for ThemeTintHelper's colour state lists and per-widget tinting. Each case
 * tints a real framework or AppCompat widget with one accent colour and reads back the tint list,
 * colour filter or text colours it ended up with. Lists are probed with three state sets: empty,
 * enabled, and enabled plus checked. The boolean arguments select between the dark and light
 * resource colours and change the checked colour of switch lists.
 */
package app.ui.theme;

import static org.junit.Assert.*;

import android.R.attr;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.*;
import android.graphics.drawable.ColorDrawable;
import android.widget.*;

import androidx.appcompat.view.menu.ActionMenuItemView;
import androidx.appcompat.widget.AppCompatEditText;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.muzzik.apk.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

import widget.TintableSwitch;

@RunWith(RobolectricTestRunner.class)
public class ThemeTintHelperTest {
    /**
     * BLUE is the accent under test; DARKER is the checked colour expected from it in some switch
     * lists.
     */
    private static final int BLUE = 0xFF2196F3, DARKER = 0xFF1A78C2;
    /**
     * ColorStateList returns the first entry whose states match, so the empty OFF set lands on the
     * entry that requires state_enabled to be absent, and CHECKED reaches the checked entry only
     * if that entry comes before the plain enabled one.
     */
    private static final int[] ON = {attr.state_enabled}, OFF = {}, CHECKED = {attr.state_enabled, attr.state_checked};
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * The fallback 0 passed to getColorForState makes a missing entry show up as 0 rather than as
     * a real colour.
     */
    private void assertStates(ColorStateList list, int off, int on, int checked) {
        assertEquals(off, list.getColorForState(OFF, 0));
        assertEquals(on, list.getColorForState(ON, 0));
        assertEquals(checked, list.getColorForState(CHECKED, 0));
    }

    private int color(int res) {
        return context.getColor(res);
    }

    @Test
    public void switchStatesByThemeAndPart() {
        // With both flags true, the list takes the dark thumb colours for disabled and enabled and
        // uses DARKER when checked.
        assertStates(ThemeTintHelper.createSwitchColorStates(context, BLUE, true, true),
                color(R.color.ate_switch_thumb_disabled_dark), color(R.color.ate_switch_thumb_normal_dark), DARKER);
        // The other three flag combinations are told apart by their checked colour: a lighter
        // blue, opaque white, and DARKER again.
        assertEquals(0xFF79C0F7, ThemeTintHelper.createSwitchColorStates(context, BLUE, false, true).getColorForState(CHECKED, 0));
        assertEquals(0xFFFFFFFF, ThemeTintHelper.createSwitchColorStates(context, BLUE, true, false).getColorForState(CHECKED, 0));
        assertEquals(DARKER, ThemeTintHelper.createSwitchColorStates(context, BLUE, false, false).getColorForState(CHECKED, 0));
        // A null drawable comes back as null instead of throwing.
        assertNull(ThemeTintHelper.tintDrawable(null, BLUE));
    }

    @Test
    public void checkBoxAndRadioButtonGetButtonTints() {
        CheckBox box = new CheckBox(context);
        ThemeTintHelper.tintView(box, BLUE, false);
        // With false, the checkbox takes the light control colours for disabled and enabled and
        // the accent itself when checked.
        assertStates(box.getButtonTintList(), color(R.color.ate_control_disabled_light), color(R.color.ate_control_normal_light), BLUE);
        RadioButton radio = new RadioButton(context);
        ThemeTintHelper.tintRadioButton(radio, BLUE, true);
        // With true, the radio button's disabled colour is the dark resource colour with its alpha
        // forced to opaque, hence the OR with 0xFF000000.
        assertEquals(color(R.color.ate_control_disabled_dark) | 0xFF000000, radio.getButtonTintList().getColorForState(OFF, 0));
    }

    @Test
    public void tintViewTintsEachWidgetKind() {
        // Each widget kind takes its own tint: the FAB's image tint, the seek bar's progress tint,
        // the progress bar's indeterminate tint, the edit text's background tint in the focused
        // state, and a SRC_ATOP colour filter on a plain ImageView.
        FloatingActionButton fab = new FloatingActionButton(context);
        ThemeTintHelper.tintView(fab, BLUE, false);
        assertEquals(BLUE, fab.getImageTintList().getDefaultColor());
        SeekBar seek = new SeekBar(context);
        ThemeTintHelper.tintView(seek, BLUE, false);
        assertStates(seek.getProgressTintList(), color(R.color.ate_control_disabled_light), BLUE, BLUE);
        ProgressBar progress = new ProgressBar(context);
        ThemeTintHelper.tintView(progress, BLUE, false);
        assertEquals(BLUE, progress.getIndeterminateTintList().getDefaultColor());
        AppCompatEditText edit = new AppCompatEditText(context);
        ThemeTintHelper.tintView(edit, BLUE, false);
        assertEquals(BLUE, edit.getSupportBackgroundTintList().getColorForState(new int[]{attr.state_enabled, attr.state_focused}, 0));
        ImageView image = new ImageView(context);
        ThemeTintHelper.tintView(image, BLUE, false);
        // PorterDuffColorFilter compares colour and mode in equals, so a fresh filter built with
        // the same values matches.
        assertEquals(new PorterDuffColorFilter(BLUE, PorterDuff.Mode.SRC_ATOP), image.getColorFilter());
        TintableSwitch toggle = new TintableSwitch(context);
        ThemeTintHelper.tintView(toggle, BLUE, false);
        // A TintableSwitch is tinted as a switch, so its track shows DARKER when checked, the same
        // colour createSwitchColorStates gives with both flags false.
        assertEquals(DARKER, toggle.getTrackTintList().getColorForState(CHECKED, 0));
    }

    @Test
    public void backgroundTintFollowsTheColoursLightness() {
        Button button = new Button(context);
        // With true, the button's text is the dark primary text colour when enabled and when
        // checked, and the light disabled colour when disabled.
        ThemeTintHelper.tintView(button, BLUE, true);
        assertStates(button.getTextColors(), color(R.color.ate_button_text_disabled_light), color(R.color.ate_primary_text_dark),
                color(R.color.ate_primary_text_dark));
        FloatingActionButton fab = new FloatingActionButton(context);
        // With a second fill colour, the FAB ripple becomes the light material ripple, and the
        // pressed background is that fill passed through ColorUtils.shiftColor with factor 1.1.
        ThemeTintHelper.tintView(fab, 0xFFFFEB3B, true);
        assertEquals(color(R.color.ripple_material_light), fab.getRippleColor());
        assertEquals(colors.ColorUtils.shiftColor(0xFFFFEB3B, 1.1f), fab.getBackgroundTintList().getColorForState(new int[]{attr.state_pressed}, 0));
    }

    @Test
    public void compoundDrawableTinterFiltersOneSlot() {
        PorterDuffColorFilter filter = new PorterDuffColorFilter(BLUE, PorterDuff.Mode.SRC_IN);
        ActionMenuItemView item = new ActionMenuItemView(context);
        ColorDrawable icon = new ColorDrawable(0xFF000000);
        item.setCompoundDrawables(null, icon, null, null);
        // Compound drawables are indexed left, top, right, bottom, so index 1 filters the icon set
        // in the top slot and no other.
        new CompoundDrawableTinter(item, 1, filter).run();
        assertSame(filter, icon.getColorFilter());
        // Slot 0 is empty here, so the tinter meets a null drawable; a plain Button fails the
        // tinter's cast to its expected view type.
        assertThrows(NullPointerException.class, () -> new CompoundDrawableTinter(item, 0, filter).run());
        assertThrows(ClassCastException.class, () -> new CompoundDrawableTinter(new Button(context), 1, filter).run());
    }
}
