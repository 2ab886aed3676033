// Stand-in for androidx DialogFragment: a fragment shown in its own Dialog (created on view creation, shown on start).
package androidx.fragment.app;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

public class DialogFragment extends Fragment implements DialogInterface.OnDismissListener {
    private Dialog mDialog;

    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new Dialog(requireContext());
    }

    public Dialog getDialog() {
        return mDialog;
    }

    public void show(FragmentManager manager, String tag) {
        manager.beginTransaction().add(this, tag).commit();
    }

    public void dismiss() {
        Dialog dialog = mDialog;
        if (dialog != null && dialog.isShowing()) dialog.dismiss();
        // Like a committed transaction, the removal happens on the main thread after this call.
        new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> {
            if (isAdded()) getParentFragmentManager().remove(this);
        });
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (isAdded() && dialog == mDialog) getParentFragmentManager().remove(this);
    }

    void setUpDialog(View view) {
        mDialog = onCreateDialog(null);
        if (view != null) mDialog.setContentView(view);
        mDialog.setOnDismissListener(this);
    }

    void showDialog() {
        if (mDialog != null) mDialog.show();
    }
}
