package app.ixtatra.player.fragments.player;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import android.graphics.Insets;
import android.os.Looper;
import android.view.WindowInsets;
import androidx.fragment.app.Fragment;
import app.ixtatra.player.activities.MainActivity;
import app.ixtatra.player.fragments.player.classic.ClassicPlayerFragment;
import app.ixtatra.player.fragments.player.gradient.GradientPlayerFragment;
import app.start.Host;
import com.muzzik.apk.R;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NowPlayingTest {
  MainActivity a;

  /** Now playing, with the screen chosen in the settings, while song 1 (3:20) is current. */
  Fragment player(String screen) {
    settings.AlbumCoverController.preferences.edit().putString("now_playing_screen_id", screen).commit();
    a = Host.start();
    Host.service.playSong(Host.song(1, "One", 0, 0));
    Host.tap(a, R.id.home_now_playing);
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
    return a.getSupportFragmentManager().findFragmentById(R.id.player_fragment_container);
  }

  @Test
  public void gradientPlayerInThePanelColour() {
    GradientPlayerFragment player = (GradientPlayerFragment) player("Gradient");
    assertEquals(m5.c.a.a(a), a.getShownColor());
    a.findViewById(android.R.id.content).dispatchApplyWindowInsets(new WindowInsets.Builder()
        .setInsets(WindowInsets.Type.navigationBars(), Insets.of(0, 0, 0, 48)).build());
    assertEquals(48, player.requireView().getPaddingBottom());
  }

  @Test
  public void classicPlayPause() {
    ClassicPlayerFragment player = (ClassicPlayerFragment) player("Classic");
    assertEquals("0:00 3:20", player.elapsedText.getText() + " " + player.totalText.getText());
    player.playPauseButton.performClick();
    assertTrue(Host.service.isPlaying());
    assertEquals(0.9f, player.playPauseButton.getScaleX(), 0f);
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
    assertEquals(1f, player.playPauseButton.getScaleX(), 0f);
    player.playPauseButton.performClick();
    assertFalse(Host.service.isPlaying());
  }
}
