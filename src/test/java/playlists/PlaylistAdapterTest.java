package playlists;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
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
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowPopupMenu;

import java.util.*;

import settings.AlbumCoverController;

@RunWith(RobolectricTestRunner.class)
public class PlaylistAdapterTest {
    private final FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    private final PlaylistWithSongs unnamed = playlist(5, "", 2), rock = playlist(6, "Rock", 3);
    private RecyclerView list;
    private PlaylistWithSongs opened;

    private static PlaylistWithSongs playlist(long id, String name, int count) {
        List<SongEntity> songs = new ArrayList<>();
        for (int i = 0; i < count; i++) songs.add(new SongEntity(id, new Song(id * 10 + i, "t", i, 0, 2000, "/m", 1, "", 1, "", null)));
        return new PlaylistWithSongs(new PlaylistEntity(id, name), songs);
    }

    private PlaylistAdapter show(int layout) {
        PlaylistAdapter adapter = new PlaylistAdapter(activity, Arrays.asList(unnamed, rock), layout, (p, v) -> opened = p);
        list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        activity.setContentView(list);
        return adapter;
    }

    private View row(int i) {
        return list.getChildAt(i);
    }

    private String text(int row, int id) {
        return ((TextView) row(row).findViewById(id)).getText().toString();
    }

    private List<Uri> sharedSongs() {
        Intent send = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        return send.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
    }

    @Test
    public void listRowsShowNameInfoAndIcon() {
        PlaylistAdapter adapter = show(R.layout.item_list);
        assertEquals(6, adapter.getItemId(1));
        assertEquals("-", text(0, R.id.title));
        assertEquals("Rock", text(1, R.id.title));
        assertEquals("3 songs • 0:06", text(1, R.id.text));
        ImageView icon = row(0).findViewById(R.id.image);
        assertEquals(8, icon.getPaddingLeft());
        assertEquals(R.drawable.ic_playlist_play, shadowOf(icon.getDrawable()).getCreatedFromResId());
        assertEquals(0f, row(0).findViewById(R.id.imageTextContainer).getElevation(), 0f);
    }

    @Test
    public void gridRowsLoadTheCoverAndNeedAnImage() {
        show(R.layout.item_grid);
        ImageView cover = row(0).findViewById(R.id.image);
        assertEquals(R.drawable.default_album_art, shadowOf(cover.getDrawable()).getCreatedFromResId());
        assertThrows(NullPointerException.class, () -> show(R.layout.item_native_ad));
    }

    @Test
    public void tapOpensAndLongPressSelects() {
        PlaylistAdapter adapter = show(R.layout.item_list);
        row(1).performClick();
        assertSame(rock, opened);
        assertEquals("playlist", row(1).getTransitionName());

        opened = null;
        assertTrue(row(0).performLongClick());
        assertTrue(row(0).isActivated());
        assertEquals(View.GONE, row(0).findViewById(R.id.menu).getVisibility());
        row(1).performClick();
        assertNull(opened);
        assertTrue(adapter.isChecked(rock));
        row(0).performClick();
        row(1).performClick();
        assertFalse(adapter.isInSelectionMode());
    }

    @Test
    public void menuActionsRunOnTheSongsOfTheChosenPlaylists() {
        show(R.layout.item_list).onMenuAction(new RoboMenuItem(R.id.action_share), new ArrayList<>(Arrays.asList(unnamed, rock)));
        assertEquals(5, sharedSongs().size());

        row(1).findViewById(R.id.menu).performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(R.id.action_share));
        assertEquals(3, sharedSongs().size());
    }

    @Test
    public void labelsFollowTheSortOrder() {
        PlaylistAdapter adapter = show(R.layout.item_list);
        String[][] cases = {{"name", "R"}, {"name DESC", "R"}, {"playlist_song_count", "3"}, {"playlist_song_count DESC", "3"}, {"date_added", ""}};
        for (String[] c : cases) {
            AlbumCoverController.preferences.edit().putString("playlist_sort_order", c[0]).commit();
            assertEquals(c[0], c[1], adapter.getLabel(1));
        }
    }
}
