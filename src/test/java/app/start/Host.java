package app.start;
import static org.robolectric.Shadows.shadowOf;
import android.app.Application;
import android.content.*;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Looper;
import androidx.fragment.app.Fragment;
import app.ixtatra.player.activities.MainActivity;
import app.ixtatra.player.model.Song;
import app.ixtatra.player.service.MusicService;
import com.muzzik.apk.R;
import org.robolectric.*;

/** Does the host's part for the tests: a media store holding the given songs, MusicService's binder, the launch. */
public final class Host {
  public static MusicService service;
  static Song[] songs;

  /** Starts MainActivity as the launcher does, with the songs in the media store and the service bindable. */
  public static MainActivity start(Song... songs) {
    Host.songs = songs;
    Robolectric.setupContentProvider(MediaStore.class, android.provider.MediaStore.AUTHORITY);
    Application app = RuntimeEnvironment.getApplication();
    service = Robolectric.setupService(MusicService.class);
    shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, MusicService.class), service.onBind(null));
    return Robolectric.buildActivity(MainActivity.class).setup().get();
  }

  /** Taps the view and lets the main thread settle; gives the screen shown then. */
  public static Fragment tap(MainActivity a, int id) {
    a.findViewById(id).performClick();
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

  /** The audio table of the media store, in SQLite. */
  public static class MediaStore extends ContentProvider {
    SQLiteDatabase db;

    @Override
    public boolean onCreate() {
      db = SQLiteDatabase.create(null);
      db.execSQL("CREATE TABLE audio (_id INTEGER, title TEXT, track INTEGER, year INTEGER, duration INTEGER, _data TEXT,"
          + " album_id INTEGER, album TEXT, artist_id INTEGER, artist TEXT, album_artist TEXT, is_music INTEGER DEFAULT 1)");
      for (Song s : songs) {
        db.execSQL("INSERT INTO audio VALUES (?,?,?,?,?,?,?,?,?,?,?,1)", new Object[]{s.getId(), s.getTitle(), s.getTrackNumber(),
            s.getYear(), s.getDuration(), s.getData(), s.getAlbumId(), s.getAlbumName(), s.getArtistId(), s.getArtistName(), s.getAlbumArtist()});
      }
      return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
      return db.query("audio", projection, selection, args, null, null, sortOrder);
    }

    @Override public String getType(Uri uri) { return null; }
    @Override public Uri insert(Uri uri, ContentValues values) { return null; }
    @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
    @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
  }
}
