// Stand-in for androidx ViewBinding: the root view of a bound layout.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
