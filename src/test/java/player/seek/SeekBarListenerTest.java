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
    MusicService service = Robolectric.setupService(MusicService.class);
    MusicPlayerRemote.musicService = service;
    service.playSong(new Song(1, "a", 1, 2000, 200_000, "", 1, "", 1, "", null));
    ClassicPlayerFragment player = new ClassicPlayerFragment();
    Robolectric.buildActivity(MainActivity.class).setup().get().open(player);
    SeekBar bar = player.progressSlider;
    shadowOf(bar).getOnSeekBarChangeListener().onProgressChanged(bar, 5000, false);
    assertEquals(0, service.getSongProgressMillis());
    shadowOf(bar).getOnSeekBarChangeListener().onProgressChanged(bar, 65_000, true);
    MusicPlayerRemote.musicService = null;
    assertEquals(65_000, service.getSongProgressMillis());
    assertEquals("1:05", player.elapsedText.getText().toString());
  }
}
