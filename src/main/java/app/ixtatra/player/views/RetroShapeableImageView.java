/*
 * A ShapeableImageView subclass that adds only its two constructors, so it can be created in code
 * or inflated from layout XML with its shape attributes.
 */
package app.ixtatra.player.views;

import android.content.Context;
import android.util.AttributeSet;
import com.google.android.material.imageview.ShapeableImageView;

/** A shaped cover image. */
public class RetroShapeableImageView extends ShapeableImageView {
    public RetroShapeableImageView(Context context) {
        super(context);
    }

    public RetroShapeableImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
