// Stand-in for material-dialogs MaterialDialog: a Dialog with a title, a list (RecyclerView with the given adapter)
// and a positive button that passes the list's choice on.
package com.afollestad.materialdialogs;

import android.content.Context;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class MaterialDialog extends android.app.Dialog {
    public CharSequence title;
    public RecyclerView.Adapter<?> listAdapter;
    public final Button positiveButton;

    public MaterialDialog(Context context) {
        super(context);
        positiveButton = new Button(context);
        // The positive button here always exists with the text OK; in material-dialogs it shows
        // only after positiveButton() sets it.
        positiveButton.setText(android.R.string.ok);
        positiveButton.setOnClickListener(v -> {
            if (listAdapter instanceof listdialog.SingleChoiceAdapter) ((listdialog.SingleChoiceAdapter) listAdapter).positiveButtonClicked();
            dismiss();
        });
    }

    /** title(res, text); bit 2 of mask means "no text given". */
    public static MaterialDialog i(MaterialDialog dialog, Integer res, String text, int mask) {
        dialog.title = (mask & 2) != 0 || text == null ? dialog.getContext().getText(res) : text;
        dialog.setTitle(dialog.title);
        return dialog;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout content = new LinearLayout(getContext());
        content.setOrientation(LinearLayout.VERTICAL);
        TextView titleView = new TextView(getContext());
        titleView.setText(title);
        content.addView(titleView);
        RecyclerView list = new RecyclerView(getContext());
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        list.setAdapter(listAdapter);
        content.addView(list, new LinearLayout.LayoutParams(-1, 0, 1f));
        content.addView(positiveButton);
        setContentView(content);
    }
}
