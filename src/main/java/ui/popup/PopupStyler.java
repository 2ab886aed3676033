/*
 * Styles the fast-scroll popup label TextView: its minimum size, its position in the parent
 * FrameLayout, its background, its elevation and its single-line centred text. All sizes come from
 * dimension resources.
 */
package ui.popup;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.muzzik.apk.R;

/**
 * Applies the default style to the popup {@link TextView}.
 */
public final class PopupStyler implements j0.a_2 {

    /** An instance that uses the popup default style. */
    public static final PopupStyler INSTANCE = new PopupStyler();

    /**
     * Styles the popup {@code textView}.
     */
    @Override
    public final void accept(Object o) {
        // The argument must be a TextView whose layout params are FrameLayout.LayoutParams, or the
        // casts throw ClassCastException.
        TextView textView = (TextView) o;
        // Sizes.
        Resources res = textView.getResources();
        textView.setMinimumWidth(res.getDimensionPixelSize(R.dimen.afs_md2_popup_min_width));
        textView.setMinimumHeight(res.getDimensionPixelSize(R.dimen.afs_md2_popup_min_height));

        // Layout.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) textView.getLayoutParams();
        // END puts the popup at the top right in left-to-right layouts and at the top left in
        // right-to-left ones.
        layoutParams.gravity = Gravity.TOP | Gravity.END;
        layoutParams.setMarginEnd(res.getDimensionPixelOffset(R.dimen.afs_md2_popup_margin_end));
        // Setting the params again makes the view apply the changed gravity and margin.
        textView.setLayoutParams(layoutParams);

        // Appearance.
        Context ctxt = textView.getContext();
        textView.setBackground(new PopupBackground(ctxt));
        textView.setElevation(res.getDimensionPixelOffset(R.dimen.afs_md2_popup_elevation));
        // With MIDDLE ellipsizing, a long label keeps its start and end and loses its middle.
        textView.setEllipsize(TextUtils.TruncateAt.MIDDLE);
        textView.setGravity(Gravity.CENTER);
        textView.setIncludeFontPadding(false);
        textView.setSingleLine();
        // If the attribute resolves to nothing, resolveColor returns Color.TRANSPARENT and the
        // text is invisible.
        textView.setTextColor(ColorAttrs.resolveColor(android.R.attr.textColorPrimaryInverse, ctxt));
        // The dimension is already in pixels, so COMPLEX_UNIT_PX stops it from being scaled a
        // second time.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, res.getDimensionPixelSize(R.dimen.afs_md2_popup_text_size));
    }
}
