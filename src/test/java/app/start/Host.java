package app.start;
import static org.robolectric.Shadows.shadowOf;
import android.app.*;
import android.content.*;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.*;
import android.view.*;
import androidx.fragment.app.Fragment;
import app.ixtatra.player.activities.MainActivity;
import app.ixtatra.player.model.Song;
import app.ixtatra.player.service.MusicService;
import com.muzzik.apk.R;
import java.util.*;
import org.robolectric.*;

/** Does the host's part for the tests: a media store holding the given songs, MusicService's binder, the launch. */
public final class Host {
  public static MusicService service;
  static Song[] songs;
  public static SQLiteDatabase db;

  /** Starts MainActivity as the launcher does, with the songs in the media store and the service bindable. */
  public static MainActivity start(Song... songs) {
    serve(songs);
    return Robolectric.buildActivity(MainActivity.class).setup().get();
  }

  /** Puts the songs in the media store and makes MusicService bindable. */
  public static void serve(Song... songs) {
    Host.songs = songs;
    Robolectric.setupContentProvider(MediaStore.class, android.provider.MediaStore.AUTHORITY);
    Application app = RuntimeEnvironment.getApplication();
    service = Robolectric.setupService(MusicService.class);
    shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, MusicService.class), service.onBind(null));
  }

  /** Taps the view (or opens the toolbar's overflow and picks the item) and lets the main thread settle; gives the screen shown then. */
  public static Fragment tap(MainActivity a, int id) {
    View view = a.findViewById(id);
    if (view != null) view.performClick();
    else {
      ViewGroup toolbar = a.findViewById(R.id.toolbar);
      toolbar.getChildAt(toolbar.getChildCount() - 1).performClick();
      org.robolectric.shadows.ShadowPopupMenu.getLatestPopupMenu().getMenu().performIdentifierAction(id, 0);
    }
    return shown(a);
  }

  /** Taps the row of the preference key on the settings screen shown; gives the screen shown then. */
  public static Fragment pref(MainActivity a, String key) {
    shown(a).requireView().findViewWithTag(key).performClick();
    return shown(a);
  }

  public static Fragment shown(MainActivity a) {
    shadowOf(Looper.getMainLooper()).idle();
    return a.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
  }

  /** A song of album 10 + albumIndex by artist 20 + artistIndex. */
  public static Song song(long id, String title, int albumIndex, int artistIndex) {
    return new Song(id, title, (int) id, 2001, 200_000, "/music/" + title + ".mp3", 10 + albumIndex, "Album " + albumIndex,
        20 + artistIndex, "Artist " + artistIndex, "Artist " + artistIndex);
  }

  /** Puts a genre or a playlist (kind "genres" or "playlists") holding the songs, in this order, into the media store. */
  public static void add(String kind, long id, String name, long... songIds) {
    db.execSQL("INSERT INTO " + kind + " VALUES (?,?)", new Object[]{id, name});
    for (int i = 0; i < songIds.length; i++) db.execSQL("INSERT INTO " + kind + "_map VALUES (?,?,?)", new Object[]{songIds[i], id, i});
  }

  /** The audio, genre and playlist tables of the media store, in SQLite. */
  public static class MediaStore extends ContentProvider {
    SQLiteDatabase db;

    @Override
    public boolean onCreate() {
      db = Host.db = SQLiteDatabase.create(null);
      for (String kind : new String[]{"genres", "playlists"}) {
        db.execSQL("CREATE TABLE " + kind + " (_id INTEGER, name TEXT)");
        db.execSQL("CREATE TABLE " + kind + "_map (audio_id INTEGER, owner INTEGER, play_order INTEGER)");
      }
      db.execSQL("CREATE TABLE audio (_id INTEGER, title TEXT, track INTEGER, year INTEGER, duration INTEGER, _data TEXT,"
          + " album_id INTEGER, album TEXT, artist_id INTEGER, artist TEXT, album_artist TEXT, is_music INTEGER DEFAULT 1)");
      for (Song s : songs) {
        db.execSQL("INSERT INTO audio VALUES (?,?,?,?,?,?,?,?,?,?,?,1)", new Object[]{s.getId(), s.getTitle(), s.getTrackNumber(),
            s.getYear(), s.getDuration(), s.getData(), s.getAlbumId(), s.getAlbumName(), s.getArtistId(), s.getArtistName(), s.getAlbumArtist()});
      }
      return true;
    }

    /** Tables behind .../audio/{media|genres|playlists}, and behind .../{media/#/genres|genres/#/members|playlists/#/members}. */
    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
      List<String> p = uri.getPathSegments();
      if (p.size() < 5) return db.query(p.get(2).equals("media") ? "audio" : p.get(2), projection, selection, args, null, null, sortOrder);
      String[][] views = {{"genres", "_id IN (SELECT owner FROM genres_map WHERE audio_id=?)"},
          {"audio", "_id IN (SELECT audio_id FROM genres_map WHERE owner=?)"}, {"audio JOIN playlists_map ON _id=audio_id", "owner=?"}};
      String[] v = views[p.get(2).equals("media") ? 0 : p.get(2).equals("genres") ? 1 : 2];
      List<String> all = new ArrayList<>(Collections.singletonList(p.get(3)));
      if (args != null) all.addAll(Arrays.asList(args));
      return db.query(v[0], projection, v[1] + (selection == null ? "" : " AND " + selection), all.toArray(new String[0]), null, null, sortOrder);
    }

    /** A write request: the pending intent of the system's consent screen. */
    @Override
    public Bundle call(String method, String arg, Bundle extras) {
      Bundle result = new Bundle();
      result.putParcelable("result", PendingIntent.getActivity(getContext(), 0, new Intent(method), PendingIntent.FLAG_IMMUTABLE));
      return result;
    }

    @Override public String getType(Uri uri) { return null; }
    @Override public Uri insert(Uri uri, ContentValues values) { return null; }
    @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
    @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
  }
}
