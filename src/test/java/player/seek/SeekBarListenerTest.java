/*
 * Checks the classic player's seek bar listener with a song playing. A progress change not made by
 * the user leaves playback at 0, while a user change seeks the service to that position and
 * updates the elapsed time label.
 */
package player.seek;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import android.widget.SeekBar;
import app.ixtatra.player.activities.MainActivity;
import app.ixtatra.player.fragments.player.classic.ClassicPlayerFragment;
import app.ixtatra.player.helper.MusicPlayerRemote;
import app.ixtatra.player.model.Song;
import app.ixtatra.player.service.MusicService;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class SeekBarListenerTest {
  @Test
  public void userSeek() {
    MainActivity a = app.start.Host.start();
    MusicService service = app.start.Host.service;
    service.playSong(new Song(1, "a", 1, 2000, 200_000, "", 1, "", 1, "", null));
    ClassicPlayerFragment player = (ClassicPlayerFragment) app.start.Host.tap(a, com.muzzik.apk.R.id.home_player);
    SeekBar bar = player.progressSlider;
    // fromUser is false here, so the position stays at 0.
    shadowOf(bar).getOnSeekBarChangeListener().onProgressChanged(bar, 5000, false);
    assertEquals(0, service.getSongProgressMillis());
    shadowOf(bar).getOnSeekBarChangeListener().onProgressChanged(bar, 65_000, true);
    assertEquals(65_000, service.getSongProgressMillis());
    // 65,000 ms is 65 seconds, one minute and five seconds, shown as "1:05".
    assertEquals("1:05", player.elapsedText.getText().toString());
  }
}
