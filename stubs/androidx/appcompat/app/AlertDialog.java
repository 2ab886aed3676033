// Stand-in for androidx AppCompat AlertDialog: the platform AlertDialog (buttons exist once shown).
package androidx.appcompat.app;

import android.content.Context;

public class AlertDialog extends android.app.AlertDialog {
    public AlertDialog(Context context) {
        super(context);
    }
}
