package u2;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import app.ixtatra.player.activities.MainActivity;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class PanelListenersTest {
  MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();

  @Test
  public void panelFirstLayout() {
    View panel = a.getBinding().slidingPanel, mini = a.getBinding().miniPlayerTitle;
    assertEquals(-1, panel.getLayoutParams().height);
    assertEquals(1f, mini.getAlpha(), 0f);
    settings.AlbumCoverController.preferences.edit().putString("now_playing_screen_id", "Peek").commit();
    panel.getLayoutParams().height = 64;
    a.getBehavior().setState(3);
    mini.setAlpha(0.5f);
    new PanelLayoutListener(a).onGlobalLayout();
    assertEquals(64, panel.getLayoutParams().height);
    assertEquals(0f, mini.getAlpha(), 0f);
  }

  @Test
  public void panelAnimationStep() {
    a.setPanelColor(0xFF0000FF);
    a.applyPanelColor();
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
    assertEquals(0xFF0000FF, ((ColorDrawable) a.getBinding().slidingPanel.getBackground()).getColor());
  }
}
