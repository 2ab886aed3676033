/*
 * Drives the now-playing screen through the app's own UI under Robolectric. Each test stores a
 * screen choice in preferences, starts the activity with the music service, plays a song and taps
 * the now-playing shortcut. It then lets the main looper run and checks the fragment in the player
 * container. The field a is set by player and read by the tests afterwards, so player must run
 * before a is used.
 */
package app.ixtatra.player.fragments.player;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import android.graphics.Insets;
import android.os.Looper;
import android.view.*;
import androidx.fragment.app.Fragment;
import app.ixtatra.player.activities.MainActivity;
import app.ixtatra.player.model.Song;
import app.ixtatra.player.fragments.player.classic.ClassicPlayerFragment;
import app.ixtatra.player.fragments.player.gradient.GradientPlayerFragment;
import app.start.Host;
import com.muzzik.apk.R;
import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class NowPlayingTest {
  MainActivity a;
  /**
   * Host.song gives a duration of 200000 ms, which the player shows as 3:20.
   * fullPlayerLyricsLineSeeks replaces this field before calling player, so the song played there
   * carries a real file path.
   */
  Song song = Host.song(1, "One", 0, 0);

  /** Now playing, with the screen chosen in the settings, while song 1 (3:20) is current. */
  Fragment player(String screen) {
    // The choice is committed before Host.start so the activity reads it when it builds the panel.
    settings.AlbumCoverController.preferences.edit().putString("now_playing_screen_id", screen).commit();
    a = Host.start();
    Host.service.playSong(song);
    Host.tap(a, R.id.home_now_playing);
    // 400 ms of looper time lets the panel open and the fragment transaction finish; before that,
    // findFragmentById may still return nothing.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
    return a.getSupportFragmentManager().findFragmentById(R.id.player_fragment_container);
  }

  @Test
  public void gradientPlayerInThePanelColour() {
    GradientPlayerFragment player = (GradientPlayerFragment) player("Gradient");
    // Joining both texts lets one assertion check them: nothing has played yet, and 200000 ms is 3
    // minutes 20 seconds.
    assertEquals("0:00 3:20", player.elapsedText.getText() + " " + player.totalText.getText());
    assertEquals(code.name.monkey.appthemehelper.ThemeStore.accentColor(a), a.getShownColor());
    // A 48-pixel bottom navigation-bar inset dispatched from the content view must reach the
    // player's root view as its bottom padding.
    a.findViewById(android.R.id.content).dispatchApplyWindowInsets(new WindowInsets.Builder()
        .setInsets(WindowInsets.Type.navigationBars(), Insets.of(0, 0, 0, 48)).build());
    assertEquals(48, player.requireView().getPaddingBottom());
  }

  @Test
  public void fullPlayerLyricsLineSeeks() throws Exception {
    File lrc = new File(RuntimeEnvironment.getApplication().getFilesDir(), "One.lrc");
    Files.write(lrc.toPath(), "[00:05.00]first\n[01:30.50]second\n".getBytes());
    // The data path puts One.mp3 in the directory holding One.lrc, the same base name, which the
    // lyrics lookup needs here.
    song = new Song(1, "One", 1, 0, 200_000, lrc.getParent() + "/One.mp3", 10, "", 20, "", null);
    player("Normal");
    View lyrics = ((ViewGroup) a.findViewById(R.id.cover_container)).getChildAt(0);
    // A lift at y 30 lands on the second line, [01:30.50], which is 90 s plus 500 ms, giving the
    // 90500 ms asserted next.
    lyrics.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 30, 0));
    assertEquals(90_500, Host.service.getSongProgressMillis());
    assertTrue(Host.service.isPlaying());
  }

  @Test
  public void classicPlayPause() {
    ClassicPlayerFragment player = (ClassicPlayerFragment) player("Classic");
    assertEquals("0:00 3:20", player.elapsedText.getText() + " " + player.totalText.getText());
    player.playPauseButton.performClick();
    assertTrue(Host.service.isPlaying());
    // The delta of 0 demands exact values: 0.9 right after the click, and 1 again once 250 ms of
    // animation time has run.
    assertEquals(0.9f, player.playPauseButton.getScaleX(), 0f);
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
    assertEquals(1f, player.playPauseButton.getScaleX(), 0f);
    player.playPauseButton.performClick();
    assertFalse(Host.service.isPlaying());
  }
}
