/*
 * Handles a selection in a MaterialDialog list picker. It saves the picked item's text under
 * "default_country" in shared preferences, shows the same text on the button, and tells the
 * adapter that all its data changed.
 */
package app.ixtatra.player.adapter;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.material.button.MaterialButton;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import search.SearchAdapter;
import settings.AlbumCoverController;

/** The country picked in the picker: stored as "default_country" and shown on the country button. */
public final class CountryPickedCallback implements Function3<MaterialDialog, Integer, CharSequence, Unit> {
    private final MaterialButton button;
    private final SearchAdapter adapter;

    public CountryPickedCallback(MaterialButton button, SearchAdapter adapter) {
        this.button = button;
        this.adapter = adapter;
    }

    @Override
    public Unit invoke(MaterialDialog dialog, Integer index, CharSequence text) {
        // apply updates the in-memory preference at once and writes to disk in the background.
        AlbumCoverController.preferences.edit().putString("default_country", text.toString()).apply();
        button.setText(text);
        adapter.notifyDataSetChanged();
        return Unit.INSTANCE;
    }
}
