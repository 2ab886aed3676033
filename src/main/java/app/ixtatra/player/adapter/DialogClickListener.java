/*
 * Handles a click in one of two ways, chosen by kind. Kind 0 opens a single-choice dialog of
 * country keys from the country-code map, with the stored default country preselected. Any other
 * kind restores a backup from a Uri. owner and argument are cast only when the click arrives, so
 * whoever builds the listener must pass the types that the chosen kind expects.
 */
package app.ixtatra.player.adapter;

import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ixtatra.player.fragments.backup.RestoreActivity;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.WhichButton;
import com.google.android.material.button.MaterialButton;
import com.muzzik.apk.R;

import settings.AlbumCoverController;
import settings.CountryCodeMap;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import extensions.MaterialDialogExtensions;

import util.Assertions;

import collections.ListSorter;

import listdialog.SingleChoiceAdapter;

import search.SearchAdapter;

public final class DialogClickListener implements View.OnClickListener {

    /**
     * Picks the branch in onClick; owner and argument carry no fixed type and are read according
     * to kind.
     */
    public final int kind;
    public final Object owner;
    public final Object argument;

    public DialogClickListener(Object owner, Object argument, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.argument = argument;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                final SearchAdapter searchAdapter = (SearchAdapter) owner;
                Assertions.checkNotNullParameter(searchAdapter, "this$0");
                MaterialButton materialButton = (MaterialButton) this.argument;
                Assertions.checkNotNullParameter(materialButton, "$button");
                CountryCodeMap countryCodeMap = CountryCodeMap.INSTANCE;
                final List<String> items = new ArrayList<>();
                String emptyKey = null;
                // Keys with a non-empty value go into the list. A key whose value is empty is kept
                // aside, and if several exist only the last one seen survives, so at most one such
                // key is added back.
                for (Map.Entry entry : CountryCodeMap.countryCodes.entrySet()) {
                    if (!TextUtils.isEmpty((CharSequence) entry.getValue())) {
                        items.add((String) entry.getKey());
                        continue;
                    }
                    emptyKey = (String) entry.getKey();
                }
                // Sorting happens before the empty-valued key is inserted, so that key stays at
                // index 0 and is not sorted with the rest.
                ListSorter.sort(items);
                boolean inRange = false;
                // The entry without a value goes to the top of the sorted list.
                if (emptyKey != null) {
                    items.add(0, emptyKey);
                }
                AlbumCoverController albumCoverController = AlbumCoverController.INSTANCE;
                // indexOf gives -1 when no default_country is stored or the stored key is not in
                // the list. For example, with items [emptyKey, "A", "B"] and stored "B",
                // selectedIndex is 2.
                int selectedIndex = items.indexOf(AlbumCoverController.preferences.getString("default_country", null));
                MaterialDialog materialDialog = new MaterialDialog(searchAdapter.context);
                MaterialDialog.i(materialDialog, R.string.select_country, null, 2);
                // Receives the picked country and holds the button and the adapter it was created
                // with.
                final CountryPickedCallback callback = new CountryPickedCallback(materialButton, searchAdapter);
                // Accepts -1 through size - 1. With 3 items, the values -1, 0, 1 and 2 pass, and
                // -1 means no row is preselected.
                if (selectedIndex >= -1 && selectedIndex < items.size()) {
                    inRange = true;
                }
                if (inRange) {
                    // If the dialog already has a list adapter, it must be a SingleChoiceAdapter,
                    // and only its items and callback are replaced; selectedIndex is not applied
                    // on that path.
                    if (MaterialDialogExtensions.getListAdapter(materialDialog) != null) {
                        Log.w("MaterialDialogs", "Prefer calling updateListItemsSingleChoice(...) over listItemsSingleChoice(...) again.");
                        RecyclerView.Adapter listAdapter = MaterialDialogExtensions.getListAdapter(materialDialog);
                        if (!(listAdapter instanceof SingleChoiceAdapter)) {
                            throw new IllegalStateException("updateListItemsSingleChoice(...) can't be used before you've created a single choice list dialog.");
                        }
                        SingleChoiceAdapter singleChoiceAdapter = (SingleChoiceAdapter) listAdapter;
                        Objects.requireNonNull(singleChoiceAdapter);
                        singleChoiceAdapter.selection = callback;
                        singleChoiceAdapter.items = items;
                        singleChoiceAdapter.notifyDataSetChanged();
                    } else {
                        // The positive button is enabled only when a row starts selected.
                        MaterialDialogExtensions.setActionButtonEnabled(materialDialog, WhichButton.POSITIVE, selectedIndex > -1);
                        MaterialDialogExtensions.customListAdapter(materialDialog, new SingleChoiceAdapter(materialDialog, items, null, selectedIndex, true, callback, -1, -1));
                    }
                    materialDialog.show();
                    return;
                }
                String message = "Initial selection " + selectedIndex + " must be between -1 and the size of your items array " + items.size();
                throw new IllegalArgumentException(message);
            }

            default: {
                // Every kind other than 0 ends here, so owner must be a RestoreActivity and
                // argument a Uri.
                RestoreActivity.restoreFromUri((RestoreActivity) owner, (Uri) argument);
            }
        }
    }

}
