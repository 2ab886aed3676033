/*
 * A MaterialCardView that is measured square, taking its height from the same constraint as its
 * width.
 */
package app.ixtatra.player.views;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.card.MaterialCardView;

/** A card as tall as it is wide. */
public class WidthFitSquareCardView extends MaterialCardView {
    public WidthFitSquareCardView(Context context) {
        super(context);
    }

    public WidthFitSquareCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Passing the width spec for both dimensions makes the height follow the width. For
        // example, an exact 300 px width also gives a 300 px height.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
