// Stand-in for material MaterialCheckBox: a CheckBox.
package com.google.android.material.checkbox;

import android.content.Context;
import android.widget.CheckBox;

public class MaterialCheckBox extends CheckBox {
    public MaterialCheckBox(Context context) {
        super(context);
    }
}
