/*
 * Drives the home screen of MainActivity under Robolectric. Each test starts the activity through
 * Host, taps a home button, and checks which fragment fills the container, the panel state, the
 * next started activity or playback. With ApiState.apiError set, online search and charts keep the
 * home fragment and add an ApiErrorDialog instead. The last test taps song rows and the mini
 * player title to check playback and a short click lockout.
 */
package home;
import static callbacks.CallbackDispatcherTest.until;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import android.os.Looper;
import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import api.ApiState;
import app.ixtatra.player.activities.MainActivity;
import app.ixtatra.player.dialogs.ApiErrorDialog;
import app.ixtatra.player.fragments.player.classic.ClassicPlayerFragment;
import app.ixtatra.player.fragments.player.full.FullPlayerFragment;
import app.ixtatra.player.fragments.search.SearchFragment;
import app.ixtatra.player.fragments.songs.SongsFragment;
import app.ixtatra.player.helper.MusicPlayerRemote;
import app.ixtatra.player.model.Song;
import app.start.Host;
import com.muzzik.apk.R;
import java.time.Duration;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class HomeListenersTest {
  MainActivity a;
  Fragment home;
  /**
   * Passed to playSong in two tests; its fields are given by position.
   */
  Song song = new Song(1, "a", 1, 2000, 200_000, "", 1, "", 1, "", null);

  /**
   * Each call starts a new activity and overwrites a and home, so older references point at the
   * previous activity. It returns whatever fragment sits in R.id.fragment_container after the
   * click.
   */
  Fragment click(int i) {
    a = app.start.Host.start();
    home = a.getSupportFragmentManager().findFragmentByTag("home");
    a.findViewById(i).performClick();
    return a.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
  }

  @After
  public void reset() {
    // apiError is static, so it is cleared after every test or apiErrorGate would change the other
    // tests.
    ApiState.apiError = false;
  }

  @Test
  public void homeActions() {
    click(R.id.home_now_playing);
    // Now playing sets panel state 3; the first back press changes it to 4 without finishing, and
    // the second finishes the activity.
    assertEquals(3, a.getPanelState());
    a.onBackPressed();
    assertEquals(4, a.getPanelState());
    assertFalse(a.isFinishing());
    a.onBackPressed();
    assertTrue(a.isFinishing());
    // click starts a fresh activity, so a no longer refers to the finished one.
    assertTrue(click(R.id.home_player) instanceof ClassicPlayerFragment);
    click(R.id.home_restore);
    // Restore starts an activity whose class name ends in RestoreActivity.
    assertTrue(shadowOf(a).getNextStartedActivity().getComponent().getClassName().endsWith("RestoreActivity"));
    app.start.Host.service.playSong(song);
    // With a song loaded, play/pause leaves MusicPlayerRemote reporting playback.
    a.findViewById(R.id.home_play_pause).performClick();
    assertTrue(MusicPlayerRemote.isPlaying());
    assertTrue(click(R.id.home_online_search) instanceof SearchFragment);
    assertTrue(click(R.id.home_songs) instanceof SongsFragment);
  }

  @Test
  public void apiErrorGate() {
    ApiState.apiError = true;
    for (int id : new int[]{R.id.home_online_search, R.id.home_charts}) {
      Fragment shown = click(id);
      // The container still shows home, so neither button navigated away.
      assertSame(home, shown);
      assertTrue(home.getChildFragmentManager().findFragmentByTag("API_ERROR_DIALOG") instanceof ApiErrorDialog);
    }
  }

  @Test
  public void songsPlayTheTappedOne() throws Exception {
    // Two songs, with "Two" at list position 1.
    a = Host.start(Host.song(1, "One", 0, 0), Host.song(2, "Two", 0, 1));
    View songs = Host.tap(a, R.id.home_songs).requireView();
    RecyclerView list = songs.findViewById(R.id.recycler_view);
    // Rows are bound later, so the test waits until both exist.
    until(() -> list.getChildCount() == 2);
    assertEquals(View.INVISIBLE, songs.findViewById(R.id.progress_indicator).getVisibility());
    View row = list.getChildAt(1);
    row.performClick();
    // Right after a click the row stops being clickable.
    assertFalse(row.isClickable());
    assertEquals("Two", Host.service.getCurrentSong().getTitle());
    assertTrue(Host.service.isPlaying());
    Host.service.seek(1000);
    // A click during the lockout does nothing, so the seek to 1000 ms stays.
    row.performClick();
    assertEquals(1000, Host.service.getSongProgressMillis());
    // Moving the main looper on by 500 ms makes the row clickable again, and the next click
    // restarts the song at 0.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    assertTrue(row.isClickable());
    row.performClick();
    assertEquals(0, Host.service.getSongProgressMillis());
    assertEquals("Two", a.getBinding().miniPlayerTitle.getText().toString());
    Host.tap(a, R.id.mini_player_title);
    FullPlayerFragment player = (FullPlayerFragment) a.getSupportFragmentManager().findFragmentById(R.id.player_fragment_container);
    // Opening the full player from the mini player title, the test waits until the artist image
    // has loaded.
    until(() -> player.get_binding().getArtistImage().getDrawable() != null);
  }
}
