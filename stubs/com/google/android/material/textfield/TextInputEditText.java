// Stand-in for material TextInputEditText: an appcompat EditText.
package com.google.android.material.textfield;

import android.content.Context;
import androidx.appcompat.widget.j_2;

public class TextInputEditText extends j_2 {
    public TextInputEditText(Context context) {
        super(context);
    }
}
