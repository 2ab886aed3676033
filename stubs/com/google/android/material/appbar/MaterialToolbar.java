// Stand-in for material MaterialToolbar: an appcompat Toolbar.
package com.google.android.material.appbar;

import android.content.Context;
import androidx.appcompat.widget.Toolbar;

public class MaterialToolbar extends Toolbar {
    public MaterialToolbar(Context context) {
        super(context);
    }
}
