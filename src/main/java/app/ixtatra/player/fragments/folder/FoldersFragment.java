package app.ixtatra.player.fragments.folder;

import android.content.Context;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.muzzik.apk.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import dispatch.MultiDispatchListener;

/** Shows the files of the start directory; the file menu can make a folder the new start directory. */
public class FoldersFragment extends Fragment implements MultiDispatchListener.Listener {
    public static final String START_DIRECTORY = "start_directory";

    public static File getStartDirectory(Context context) {
        String path = androidx.preference.c.a(context).getString(START_DIRECTORY, null);
        return path != null ? new File(path) : Environment.getExternalStorageDirectory();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        File[] found = getStartDirectory(requireContext()).listFiles();
        List<File> files = found == null ? new ArrayList<>() : new ArrayList<>(Arrays.asList(found));
        files.sort((a, b) -> a.getName().compareToIgnoreCase(b.getName()));
        RecyclerView list = new RecyclerView(requireContext());
        list.setLayoutManager(new LinearLayoutManager(requireContext()));
        list.setAdapter(new MultiDispatchListener(files, this));
        return list;
    }

    @Override
    public boolean onFileMenuItemClick(File file, MenuItem item) {
        return handleMenuItem(this, file, item);
    }

    /** Runs the file menu choice; false when the item is not one of the file actions. */
    public static boolean handleMenuItem(FoldersFragment fragment, File file, MenuItem item) {
        if (item.getItemId() == R.id.action_set_as_start_directory && file.isDirectory()) {
            androidx.preference.c.a(fragment.requireContext()).edit().putString(START_DIRECTORY, file.getPath()).apply();
            return true;
        }
        return false;
    }
}
