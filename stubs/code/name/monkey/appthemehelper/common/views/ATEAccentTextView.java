// Stand-in for the appthemehelper ATEAccentTextView: a TextView drawn in the theme's accent colour.
package code.name.monkey.appthemehelper.common.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.TextView;

public class ATEAccentTextView extends TextView {
    public ATEAccentTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(new int[]{android.R.attr.colorAccent});
        if (a.hasValue(0)) setTextColor(a.getColor(0, 0));
        a.recycle();
    }
}
