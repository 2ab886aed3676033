// Stand-in for androidx AppCompat AlertDialog: the platform AlertDialog (buttons exist once shown), made by a Builder
// that sets its title, message, view and buttons, and shows a list of items as its view (a tap on an item goes to
// the listener; a plain list then closes).
package androidx.appcompat.app;

import android.content.Context;
import android.content.DialogInterface.OnClickListener;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

public class AlertDialog extends android.app.AlertDialog {
    private ListView list;

    public AlertDialog(Context context) {
        super(context);
    }

    @Override
    public ListView getListView() {
        return list;
    }

    public static class Builder {
        private final AlertDialog dialog;

        public Builder(Context context) {
            dialog = new AlertDialog(context);
        }

        public Builder setTitle(int titleId) {
            dialog.setTitle(titleId);
            return this;
        }

        public Builder setMessage(int messageId) {
            dialog.setMessage(dialog.getContext().getText(messageId));
            return this;
        }

        public Builder setView(View view) {
            dialog.setView(view);
            return this;
        }

        public Builder setPositiveButton(int textId, OnClickListener listener) {
            return button(BUTTON_POSITIVE, textId, listener);
        }

        public Builder setNegativeButton(int textId, OnClickListener listener) {
            return button(BUTTON_NEGATIVE, textId, listener);
        }

        public Builder setNeutralButton(int textId, OnClickListener listener) {
            return button(BUTTON_NEUTRAL, textId, listener);
        }

        private Builder button(int which, int textId, OnClickListener listener) {
            dialog.setButton(which, dialog.getContext().getText(textId), listener);
            return this;
        }

        public Builder setItems(CharSequence[] items, OnClickListener listener) {
            return setSingleChoiceItems(items, -2, listener);
        }

        /** checkedItem -1 is a choice list with nothing checked; -2 (setItems) a plain list. */
        public Builder setSingleChoiceItems(CharSequence[] items, int checkedItem, OnClickListener listener) {
            Context context = dialog.getContext();
            boolean plain = checkedItem == -2;
            ListView list = new ListView(context);
            list.setAdapter(new ArrayAdapter<>(context, plain ? android.R.layout.simple_list_item_1 : android.R.layout.simple_list_item_single_choice, items));
            if (!plain) list.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
            if (checkedItem >= 0) list.setItemChecked(checkedItem, true);
            list.setOnItemClickListener((parent, view, position, id) -> {
                listener.onClick(dialog, position);
                if (plain) dialog.dismiss();
            });
            dialog.list = list;
            return setView(list);
        }

        public AlertDialog create() {
            return dialog;
        }
    }
}
