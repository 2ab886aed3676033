/*
 * Lists one directory. `onCreateView` resolves it from EXTRA_PATH or the stored start directory,
 * sorts its entries by name ignoring case, and stacks a path label above a RecyclerView whose
 * FileAdapter reports back to this fragment. Tapping a directory opens a new FoldersFragment for
 * it through MainActivity. A row's menu choice goes to handleMenuItem, which writes
 * START_DIRECTORY to the default shared preferences, the value getStartDirectory reads.
 */
package app.ixtatra.player.fragments.folder;

import android.content.Context;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.muzzik.apk.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.ixtatra.player.activities.MainActivity;
import dispatch.DispatchAdapter;
import dispatch.FileAdapter;

/**
 * Shows the files of a folder (argument EXTRA_PATH, else the start directory) under its path; a tap on a folder opens it.
 * The file menu of a row and the folder menu of the path (long press) can make that folder the new start directory.
 */
public class FoldersFragment extends Fragment implements FileAdapter.Listener {
    public static final String START_DIRECTORY = "start_directory";
    public static final String EXTRA_PATH = "extra_path";

    /**
     * Falls back to the external storage root when no start directory was saved. The stored path
     * is not checked here.
     */
    public static File getStartDirectory(Context context) {
        String path = androidx.preference.PreferenceManager.getDefaultSharedPreferences(context).getString(START_DIRECTORY, null);
        return path != null ? new File(path) : Environment.getExternalStorageDirectory();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With arguments, the path comes from EXTRA_PATH. Without them, as when the home menu
        // opens this screen, it comes from getStartDirectory.
        File directory = getArguments() != null ? new File(getArguments().getString(EXTRA_PATH)) : getStartDirectory(requireContext());
        File[] found = directory.listFiles();
        // listFiles gives null for a path that is not a readable directory, and that shows as an
        // empty list.
        List<File> files = found == null ? new ArrayList<>() : new ArrayList<>(Arrays.asList(found));
        // The order ignores case, so b, A, c sorts to A, b, c.
        files.sort((a, b) -> a.getName().compareToIgnoreCase(b.getName()));
        TextView path = new TextView(requireContext());
        path.setText(directory.getPath());
        path.setOnLongClickListener(view -> {
            PopupMenu menu = new PopupMenu(view.getContext(), view);
            menu.inflate(R.menu.menu_item_file);
            // This inflates the same menu as a row's, for the shown directory itself. The choice
            // goes to DispatchAdapter with kind 1.
            menu.setOnMenuItemClickListener(new DispatchAdapter(this, directory, 1)::onMenuItemClick);
            menu.show();
            // Returning true consumes the long press.
            return true;
        });
        RecyclerView list = new RecyclerView(requireContext());
        list.setLayoutManager(new LinearLayoutManager(requireContext()));
        list.setAdapter(new FileAdapter(files, this));
        LinearLayout screen = new LinearLayout(requireContext());
        screen.setOrientation(LinearLayout.VERTICAL);
        screen.addView(path);
        screen.addView(list);
        return screen;
    }

    @Override
    public void onFileClick(File file) {
        // Only directories open; a tap on a plain file does nothing.
        if (!file.isDirectory()) return;
        FoldersFragment folder = new FoldersFragment();
        Bundle args = new Bundle();
        args.putString(EXTRA_PATH, file.getPath());
        folder.setArguments(args);
        ((MainActivity) requireActivity()).open(folder);
    }

    @Override
    public boolean onFileMenuItemClick(File file, MenuItem item) {
        return handleMenuItem(this, file, item);
    }

    /** Runs the file menu choice; false when the item is not one of the file actions. */
    public static boolean handleMenuItem(FoldersFragment fragment, File file, MenuItem item) {
        // This needs both the set-as-start item and a directory; a plain file with that item
        // returns false. The path is saved with apply, and only screens opened afterwards without
        // arguments start there.
        if (item.getItemId() == R.id.action_set_as_start_directory && file.isDirectory()) {
            androidx.preference.PreferenceManager.getDefaultSharedPreferences(fragment.requireContext()).edit().putString(START_DIRECTORY, file.getPath()).apply();
            return true;
        }
        return false;
    }
}
