/*
 * Binds a PlaylistAdapter holding two playlists, one unnamed with two songs and "Rock" with three,
 * in a RecyclerView and checks the rows and labels it gives. Grid rows show the default album art,
 * and binding the native ad layout throws NullPointerException. getLabel follows the
 * playlist_sort_order preference read through AlbumCoverController.
 */
package playlists;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.*;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.*;

import app.ixtatra.player.db.*;
import app.ixtatra.player.model.Song;

import com.muzzik.apk.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

import java.util.*;

import settings.AlbumCoverController;

@RunWith(RobolectricTestRunner.class)
public class PlaylistAdapterTest {
    private final FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    private final PlaylistWithSongs unnamed = playlist(5, "", 2), rock = playlist(6, "Rock", 3);
    private RecyclerView list;

    private static PlaylistWithSongs playlist(long id, String name, int count) {
        List<SongEntity> songs = new ArrayList<>();
        // Song ids are id * 10 + i, so playlist 6 gets songs 60, 61 and 62.
        for (int i = 0; i < count; i++) songs.add(new SongEntity(id, new Song(id * 10 + i, "t", i, 0, 2000, "/m", 1, "", 1, "", null)));
        return new PlaylistWithSongs(new PlaylistEntity(id, name), songs);
    }

    /**
     * Each call builds a new adapter and list and makes the list the activity content, so rows are
     * laid out and row() can reach them.
     */
    private PlaylistAdapter show(int layout) {
        PlaylistAdapter adapter = new PlaylistAdapter(activity, Arrays.asList(unnamed, rock), layout, (p, v) -> { });
        list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        activity.setContentView(list);
        return adapter;
    }

    private View row(int i) {
        return list.getChildAt(i);
    }

    @Test
    public void gridRowsLoadTheCoverAndNeedAnImage() {
        show(R.layout.item_grid);
        ImageView cover = row(0).findViewById(R.id.image);
        assertEquals(R.drawable.default_album_art, shadowOf(cover.getDrawable()).getCreatedFromResId());
        assertThrows(NullPointerException.class, () -> show(R.layout.item_native_ad));
    }

    @Test
    public void labelsFollowTheSortOrder() {
        PlaylistAdapter adapter = show(R.layout.item_list);
        // Each case pairs a sort order with the label expected for position 1, "Rock": name orders
        // give its first letter, count orders give "3", and date_added gives an empty label.
        String[][] cases = {{"name", "R"}, {"name DESC", "R"}, {"playlist_song_count", "3"}, {"playlist_song_count DESC", "3"}, {"date_added", ""}};
        for (String[] c : cases) {
            // commit writes at once, so the next getLabel call sees the new order.
            AlbumCoverController.preferences.edit().putString("playlist_sort_order", c[0]).commit();
            assertEquals(c[0], c[1], adapter.getLabel(1));
        }
    }
}
