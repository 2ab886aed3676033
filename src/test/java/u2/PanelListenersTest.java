/*
 * Checks that PanelLayoutListener, run again on a "Peek" now-playing screen with the behaviour in
 * state 3, keeps the panel's set height and hides the mini-player title.
 */
package u2;
import static org.junit.Assert.*;
import android.view.View;
import app.ixtatra.player.activities.MainActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class PanelListenersTest {
  MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();

  @Test
  public void panelFirstLayout() {
    View panel = a.getBinding().slidingPanel, mini = a.getBinding().miniPlayerTitle;
    // -1 is MATCH_PARENT, the height after setup.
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

}
