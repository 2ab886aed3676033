// Stand-in for material-dialogs' single-choice list adapter: radio rows, the checked row, and the choice handed
// to the selection callback (at once, or when the positive button is pressed if waitForPositive).
package listdialog;

import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Single-choice radio list for a dialog; unlike material-dialogs, this stub ignores
 * disabledIndices, selectedColor and unselectedColor, so every row can be clicked and no row is
 * tinted.
 */
public class SingleChoiceAdapter extends RecyclerView.Adapter<SingleChoiceAdapter.Holder> {
    private final MaterialDialog dialog;
    public List<String> items;
    public int currentSelection;
    private final boolean waitForPositive;
    public Function3<MaterialDialog, Integer, CharSequence, Unit> selection;

    public SingleChoiceAdapter(MaterialDialog dialog, List<String> items, int[] disabledIndices, int initialSelection,
            boolean waitForPositive, Function3<MaterialDialog, Integer, CharSequence, Unit> selection,
            int selectedColor, int unselectedColor) {
        this.dialog = dialog;
        this.items = items;
        this.currentSelection = initialSelection;
        this.waitForPositive = waitForPositive;
        this.selection = selection;
    }

    public void itemClicked(int index) {
        currentSelection = index;
        notifyDataSetChanged();
        if (waitForPositive) {
            dialog.positiveButton.setEnabled(true);
        } else {
            positiveButtonClicked();
            dialog.dismiss();
        }
    }

    public void positiveButtonClicked() {
        if (selection != null && currentSelection > -1) selection.invoke(dialog, currentSelection, items.get(currentSelection));
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(new RadioButton(parent.getContext()));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        RadioButton row = (RadioButton) holder.itemView;
        row.setText(items.get(position));
        row.setChecked(position == currentSelection);
        row.setOnClickListener(v -> itemClicked(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class Holder extends RecyclerView.ViewHolder {
        Holder(RadioButton view) {
            super(view);
        }
    }
}
