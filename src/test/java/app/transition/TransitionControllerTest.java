/*
 * Checks that TransitionController passes start, slide, state change and close to the listener's
 * callback in the order they are called. Closing with a callback leaves the activity running,
 * while closing with a null callback finishes it.
 */
package app.transition;
import static org.junit.Assert.*;
import android.app.*;
import app.transitionconfig.*;
import org.junit.*;
import org.junit.runner.*;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class TransitionControllerTest {
  Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

  @Test
  public void transitionEvents() {
    StringBuilder seen = new StringBuilder();
    TransitionController c = new TransitionController(activity, new TransitionListener(new TransitionCallback() {
      public void onClose() { seen.append("close"); }
      public void onStart() { seen.append("start"); }
      public void onSlide() { seen.append("slide"); }
      public void onStateChanged() { seen.append("state"); }
    }));
    c.onStart();
    c.onSlide(0.5f);
    c.onStateChanged(3);
    c.close();
    // The joined string shows that each event reached the callback exactly once, in call order.
    assertEquals("startslidestateclose", seen.toString());
    assertFalse(activity.isFinishing());
    new TransitionController(activity, new TransitionListener(null)).close();
    assertTrue(activity.isFinishing());
  }
}
