// Stand-in for androidx constraintlayout ImageFilterButton: an image button.
package androidx.constraintlayout.utils.widget;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatImageButton;

public class ImageFilterButton extends AppCompatImageButton {
    public ImageFilterButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
