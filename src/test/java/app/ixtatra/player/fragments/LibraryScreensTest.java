/*
 * Walks the library screens of MainActivity over a fake media store seeded by Host: playlists, the
 * screens reached from a song's long-press menu, and folders. Each test starts from the activity
 * built in start(), with IO work run inline. Taps and menu picks go through Host and Robolectric
 * shadows, and each step reads the fragment that Host.shown reports. songMenu reaches most screens
 * through the playlist "Mix" and its first song, "Two".
 */
package app.ixtatra.player.fragments;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.SearchManager;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.*;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.ixtatra.player.activities.MainActivity;
import app.ixtatra.player.activities.tageditor.SongTagEditorActivity;
import app.ixtatra.player.fragments.albums.AlbumDetailsFragment;
import app.ixtatra.player.fragments.artists.ArtistDetailsFragment;
import app.ixtatra.player.fragments.folder.FoldersFragment;
import app.ixtatra.player.fragments.genres.GenreDetailsFragment;
import app.ixtatra.player.fragments.lyrics.LyricsFragment;
import app.ixtatra.player.fragments.playlists.PlaylistDetailsFragment;
import app.ixtatra.player.model.Song;
import app.ixtatra.player.network.model.*;
import app.ixtatra.player.util.CustomArtistImageUtil;
import app.start.Host;
import callbacks.CallbackDispatcherTest;
import com.muzzik.apk.R;
import databinding.ArtistContentBinding;
import extensions.CoroutineDispatchers;
import java.io.*;
import java.nio.file.Files;
import java.util.Locale;
import java.util.concurrent.Executor;
import lastfm.LastFmClient;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;
import viewbinding.AlbumDetailsBinding;

/** The library screens, reached from MainActivity: playlists, a song's menu (album, artist, genre, lyrics, tag editor), folders. */
@RunWith(RobolectricTestRunner.class)
public class LibraryScreensTest {
    /**
     * Keeps the real IO executor so restore() can put it back after each test.
     */
    final Executor io = CoroutineDispatchers.io;
    MainActivity a;

    @Before
    public void start() {
        // IO work runs on the calling thread, so screens are filled before the next assertion.
        CoroutineDispatchers.io = Runnable::run;
        // The third song sits on album 11, "Live", under artist id 20, and lasts 7000 ms; later
        // album and artist screens rely on these values.
        a = Host.start(Host.song(1, "One", 0, 0), Host.song(2, "Two", 0, 0),
                new Song(3, "Three", 1, 0, 7000, "/music/Three.mp3", 11, "Live", 20, "Artist 0", "Artist 0"));
        // Playlist 7 lists song 2, then song 1, which is the order both the playlist screen and
        // the saved M3U follow.
        Host.add("playlists", 7, "Mix", 2, 1);
        // A playlist with an empty name and no songs; it sorts first, before "Mix".
        Host.add("playlists", 8, "");
        // Genre "Rock" holds songs 2 and 3.
        Host.add("genres", 5, "Rock", 2, 3);
    }

    @After
    public void restore() {
        CoroutineDispatchers.io = io;
        // Clears the canned Last.fm answers so one test's answers don't reach the next.
        LastFmClient.answers.clear();
    }

    static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    static RecyclerView list(Fragment screen) {
        return screen.requireView().findViewById(R.id.recycler_view);
    }

    /** Long-presses the row and picks the item of the menu it opens; gives the screen shown then. */
    Fragment menu(View row, int item) {
        // The long press opens a popup menu; the shadow's latest popup is that menu.
        row.performLongClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(item));
        // The pick may navigate, so the screen is read again afterwards.
        return Host.shown(a);
    }

    /** Home menu, Playlists, "Mix", then the menu of its first song ("Two"). */
    Fragment songMenu(int item) {
        // Row 1 of the playlists list is "Mix", since the unnamed playlist is row 0.
        Host.tap(a, R.id.action_playlists);
        ((RecyclerView) Host.shown(a).requireView()).getChildAt(1).performClick();
        // Row 0 of "Mix" is "Two", its first song.
        return menu(list(Host.shown(a)).getChildAt(0), item);
    }

    @Test
    public void playlistsListTheStoresPlaylistsAndSelectOnLongPress() {
        RecyclerView playlists = (RecyclerView) Host.tap(a, R.id.action_playlists).requireView();
        View mix = playlists.getChildAt(1);
        // An empty playlist name is shown as "-".
        assertEquals("-", text(playlists.getChildAt(0).findViewById(R.id.title)));
        // Two songs of 200 seconds each make 400 seconds, shown as 6:40.
        assertEquals("2 songs • 6:40", text(mix.findViewById(R.id.text)));
        assertEquals(R.drawable.ic_playlist_play, shadowOf(((ImageView) mix.findViewById(R.id.image)).getDrawable()).getCreatedFromResId());
        mix.findViewById(R.id.menu).performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(R.id.action_share));
        // Share starts a chooser whose inner intent carries one stream per song.
        Intent send = shadowOf(a).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(2, send.getParcelableArrayListExtra(Intent.EXTRA_STREAM).size());
        // A long press starts selection: the row is activated and its menu button is hidden.
        assertTrue(mix.performLongClick());
        assertTrue(mix.isActivated());
        assertEquals(View.GONE, mix.findViewById(R.id.menu).getVisibility());
        // While selecting, a click toggles the row off instead of opening the playlist.
        mix.performClick();
        assertFalse(mix.isActivated());
        assertSame(playlists, Host.shown(a).getView());
    }

    @Test
    public void playlistShowsItsSongsOrTheEmptyViewsAndSavesAsM3u() throws Exception {
        RecyclerView playlists = (RecyclerView) Host.tap(a, R.id.action_playlists).requireView();
        playlists.getChildAt(1).performClick();
        PlaylistDetailsFragment mix = (PlaylistDetailsFragment) Host.shown(a);
        assertEquals("Two", text(list(mix).getChildAt(0)));
        // Once loaded, the progress indicator is hidden and the empty text is gone.
        assertEquals(View.INVISIBLE, mix.get_binding().getProgressIndicator().getVisibility());
        assertEquals(View.GONE, mix.get_binding().getEmptyText().getVisibility());
        Uri document = Uri.parse("content://documents/Mix.m3u");
        ByteArrayOutputStream saved = new ByteArrayOutputStream();
        // Bytes written to this document URI land in saved.
        shadowOf(a.getContentResolver()).registerOutputStream(document, saved);
        Host.tap(a, R.id.save);
        // Save starts a create-document request named after the playlist with an .m3u suffix.
        Intent create = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals("Mix.m3u", create.getStringExtra(Intent.EXTRA_TITLE));
        shadowOf(a).receiveResult(create, Activity.RESULT_OK, new Intent().setData(document));
        // Each entry is an EXTINF line with seconds and "artist - title", followed by the file
        // path, in playlist order.
        assertEquals("#EXTM3U\n#EXTINF:200,Artist 0 - Two\n/music/Two.mp3\n#EXTINF:200,Artist 0 - One\n/music/One.mp3\n", saved.toString());
        a.onBackPressed();
        // Row 0 is the empty playlist, which shows both empty views.
        playlists.getChildAt(0).performClick();
        PlaylistDetailsFragment empty = (PlaylistDetailsFragment) Host.shown(a);
        assertEquals(View.VISIBLE, empty.get_binding().getEmpty().getVisibility());
        assertEquals(View.VISIBLE, empty.get_binding().getEmptyText().getVisibility());
    }

    @Test
    public void albumShowsItsSongsInfoArtistAndOtherAlbums() {
        // Canned album info, keyed by method name, artist and album.
        LastFmClient.answers.put("album.getInfo Artist 0 Album 0",
                new LastFmAlbum(new LastFmAlbum.Album("Album 0", "1200", "5000", new LastFmAlbum.Wiki("<b>Recorded</b> live"))));
        // "Live" opens with a guest's song: its artist is still the one its album artist names
        Host.db.execSQL("INSERT INTO audio VALUES (?,?,?,?,?,?,?,?,?,?,?,1)", new Object[]{4, "Intro", 0, 0, 0, "", 11, "Live", 21, "Guest", "Artist 0"});
        // "Two" belongs to "Album 0", so the album screen opens.
        AlbumDetailsBinding album = ((AlbumDetailsFragment) songMenu(R.id.action_go_to_album))._binding;
        assertEquals("Album 0", text(album.albumTitle));
        assertEquals("2 songs", text(album.fragmentAlbumContent.songTitle));
        assertEquals("Artist 0 • 2001 • 6:40", text(album.albumText));
        assertEquals(R.drawable.default_album_art, shadowOf(album.image.getDrawable()).getCreatedFromResId());
        // Markup in the wiki text is stripped for display.
        assertEquals("Recorded live", text(album.fragmentAlbumContent.aboutAlbumText));
        // "1200" listeners is shown as "1.2K".
        assertEquals("1.2K", text(album.fragmentAlbumContent.listeners));
        assertEquals("Artist 0", text(album.artistName));
        // The first entry in the artist's other albums is "Live".
        album.fragmentAlbumContent.albumRecyclerView.getChildAt(0).performClick();
        AlbumDetailsFragment live = (AlbumDetailsFragment) Host.shown(a);
        // With no year shown, the line holds the album artist and the total length of 7000 ms,
        // shown as 0:07.
        assertEquals("Artist 0 • 0:07", text(live._binding.albumText));
        assertEquals("Artist 0", text(live._binding.artistName));
        assertEquals("Album 0", text(live._binding.fragmentAlbumContent.albumRecyclerView.getChildAt(0)));
        // No canned answer exists for "Live", so the listener count is hidden and an "Error" line
        // is logged.
        assertEquals(View.GONE, live._binding.fragmentAlbumContent.listeners.getVisibility());
        assertTrue(ShadowLog.getLogsForTag("AlbumDetailsFragment").stream().anyMatch(l -> l.msg.equals("Error")));
        // The artist name opens artist 20, the album artist's id, not the guest's 21.
        live._binding.artistName.performClick();
        assertEquals(20, ((ArtistDetailsFragment) Host.shown(a)).artist.getId());
        a.onBackPressed();
        a.onBackPressed();
        // The "Live" row is taken from "Album 0" before its songs are removed.
        View other = ((AlbumDetailsFragment) Host.shown(a))._binding.fragmentAlbumContent.albumRecyclerView.getChildAt(0);
        // "Live" left the media store: its screen goes back to the album shown before
        Host.db.execSQL("DELETE FROM audio WHERE album_id=11");
        other.performClick();
        // With no songs left for "Live", the screen stays on "Album 0".
        assertEquals("Album 0", ((AlbumDetailsFragment) Host.shown(a)).album.getTitle());
    }

    @Test
    public void artistShowsCountsBiographyAndTakesAPickedImage() throws Exception {
        // Allows automatic image downloads, so the artist screen asks for its info.
        settings.AlbumCoverController.preferences.edit().putString("auto_download_images", "always").commit();
        // The artist info key ends with the device's language code.
        LastFmClient.answers.put("artist.getInfo Artist 0 " + Locale.getDefault().getLanguage(),
                new LastFmArtist(new LastFmArtist.Artist(new LastFmArtist.Bio("<b>Formed</b> in 1990"))));
        ArtistDetailsFragment artist = (ArtistDetailsFragment) songMenu(R.id.action_go_to_artist);
        ArtistContentBinding content = (ArtistContentBinding) artist.binding.content;
        assertEquals("Artist 0", text(artist.binding.artistTitle));
        // "Artist 0" has three songs across two albums, "Album 0" and "Live".
        assertEquals("3 songs", text(content.songTitle));
        assertEquals("2 albums", text(content.albumTitle));
        assertEquals("Formed in 1990", text(content.biographyText));
        // No artist image exists yet, so the default art is shown.
        assertEquals(R.drawable.default_artist_art, shadowOf(((ImageView) artist.binding.image).getDrawable()).getCreatedFromResId());
        // Tapping the image starts an image pick, answered below with a PNG file.
        artist.binding.image.performClick();
        File picked = CallbackDispatcherTest.png();
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        // The picked file is copied byte for byte to the artist's custom image file.
        assertArrayEquals(Files.readAllBytes(picked.toPath()), Files.readAllBytes(CustomArtistImageUtil.getFile(artist.artist).toPath()));
        // The view then shows the picked image, 7 pixels wide.
        assertEquals(7, ((BitmapDrawable) ((ImageView) artist.binding.image).getDrawable()).getBitmap().getWidth());
    }

    @Test
    public void genreShowsItsSongs() {
        GenreDetailsFragment genre = (GenreDetailsFragment) songMenu(R.id.action_go_to_genre);
        // Loading has finished, so the progress indicator is hidden.
        assertEquals(View.INVISIBLE, genre.get_binding().getProgressIndicator().getVisibility());
        assertEquals(2, list(genre).getChildCount());
        // Row 0 is "Three", shown as title and artist.
        assertEquals("Three • Artist 0", text(list(genre).getChildAt(0)));
    }

    @Test
    public void lyricsAreWrittenOnceWriteAccessIsGiven() throws Exception {
        File file = File.createTempFile("lyrics", ".lrc");
        // The old text is longer than the new one, so any leftover bytes would show.
        Files.write(file.toPath(), "[00:01]an older and longer text".getBytes());
        // opened for appending: only truncate(0) drops the old text
        shadowOf(a.getContentResolver()).registerOutputStream(Uri.fromFile(new File("/music/Two.lrc")), new FileOutputStream(file, true));
        LyricsFragment lyrics = (LyricsFragment) songMenu(R.id.action_lyrics);
        ((EditText) lyrics.requireView().findViewById(R.id.lyrics)).setText("[00:02]new");
        Host.tap(a, R.id.save);
        // Refusing write access leaves the old lyrics untouched.
        shadowOf(a).callOnActivityResult(shadowOf(a).getLastIntentSenderRequest().requestCode, Activity.RESULT_CANCELED, null);
        assertEquals("[00:01]an older and longer text", new String(Files.readAllBytes(file.toPath())));
        Host.tap(a, R.id.save);
        // Once access is granted, the file holds only the new text.
        shadowOf(a).callOnActivityResult(shadowOf(a).getLastIntentSenderRequest().requestCode, Activity.RESULT_OK, null);
        assertEquals("[00:02]new", new String(Files.readAllBytes(file.toPath())));
    }

    static void option(int i) {
        // Clicks item i of the most recent alert dialog.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(i);
    }

    @Test
    public void tagEditorCoverOptions() throws Exception {
        songMenu(R.id.action_tag_editor);
        // The tag editor is built from the intent that the menu pick started.
        SongTagEditorActivity e = Robolectric.buildActivity(SongTagEditorActivity.class, shadowOf(a).getNextStartedActivity()).setup().get();
        e.albumImage.performClick();
        // Option 0 picks an image from the device with request code 1000.
        option(0);
        ShadowActivity.IntentForResult pick = shadowOf(e).getNextStartedActivityForResult();
        assertEquals(1000, pick.requestCode);
        shadowOf(e).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(CallbackDispatcherTest.png())));
        // The picked image replaces the album art on screen.
        assertEquals(7, ((BitmapDrawable) e.albumImage.getDrawable()).getBitmap().getWidth());
        e.showCoverOptions();
        option(1);
        // Option 1 starts a web search for the album and artist names.
        assertEquals("Album 0 Artist 0", shadowOf(e).getNextStartedActivity().getStringExtra(SearchManager.QUERY));
        e.showCoverOptions();
        option(2);
        // Option 2 marks the album art for deletion.
        assertTrue(e.getDeleteAlbumArt());
    }

    @Test
    public void folderOpensAndRowAndFolderMenusSetTheStartDirectory() {
        File rock = new File(Environment.getExternalStorageDirectory(), "Rock"), live = new File(rock, "Live");
        // Creates "Rock" with a "Live" subfolder in external storage.
        assertTrue(live.mkdirs());
        ViewGroup home = (ViewGroup) Host.tap(a, R.id.action_folders).requireView();
        ((RecyclerView) home.getChildAt(1)).getChildAt(0).performClick();
        ViewGroup folder = (ViewGroup) Host.shown(a).requireView();
        // The folder screen's first child is a header showing the folder's path.
        assertEquals(rock.getPath(), text(folder.getChildAt(0)));
        // The row menu sets that row's folder, "Live", as the start directory.
        menu(((RecyclerView) folder.getChildAt(1)).getChildAt(0), R.id.action_set_as_start_directory);
        assertEquals(live, FoldersFragment.getStartDirectory(a));
        // The header menu sets the folder being shown, "Rock".
        menu(folder.getChildAt(0), R.id.action_set_as_start_directory);
        assertEquals(rock, FoldersFragment.getStartDirectory(a));
    }
}
