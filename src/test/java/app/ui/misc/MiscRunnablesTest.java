/*
 * Robolectric checks for two small UI runnables: the show listener that recolours all three
 * buttons of the sleep timer dialog, and ViewActionRunnable, which with action 0 brings up the
 * soft keyboard for a focused field.
 */
package app.ui.misc;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import android.app.Activity;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import androidx.appcompat.app.AlertDialog;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class MiscRunnablesTest {
  Activity a = Robolectric.buildActivity(Activity.class).setup().get();

  @Test
  public void dialogButtonsTinted() {
    app.ixtatra.player.activities.MainActivity m = app.start.Host.start();
    m.findViewById(com.muzzik.apk.R.id.home_sleep_timer).performClick();
    AlertDialog d = (AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
    // Values -3 to -1 are the neutral, negative and positive buttons; zeroing them first means the
    // assertion passes only if the listener repainted each one.
    for (int b = -3; b <= -1; b++) d.getButton(b).setTextColor(0);
    app.start.Host.shown(m); // the show listener runs
    for (int b = -3; b <= -1; b++) assertEquals(util.Assertions.actionColor(m), d.getButton(b).getCurrentTextColor());
  }

  @Test
  public void keyboard() {
    EditText edit = new EditText(a);
    a.setContentView(edit);
    // Focus is requested first so the runnable acts on the view that holds focus.
    edit.requestFocus();
    new ViewActionRunnable(edit, 0).run();
    assertTrue(shadowOf(a.getSystemService(InputMethodManager.class)).isSoftInputVisible());
  }

}
