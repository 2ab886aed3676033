/*
 * A MaterialTextView with only the context and context-plus-attributes constructors, so it can be
 * created in code or inflated from layout XML.
 */
package app.ixtatra.player.views;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.textview.MaterialTextView;

/** A text view for the detail screens' headers. */
public class BaselineGridTextView extends MaterialTextView {
    public BaselineGridTextView(Context context) {
        super(context);
    }

    public BaselineGridTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
