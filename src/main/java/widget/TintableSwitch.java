package widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Switch;

/** A platform switch whose track and thumb the theme tints. */
public class TintableSwitch extends Switch {
    public TintableSwitch(Context context) {
        super(context);
    }

    public TintableSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
