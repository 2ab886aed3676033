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
    AlertDialog d = new AlertDialog(a);
    for (int b = -3; b <= -1; b++) d.setButton(b, "b", (x, w) -> { });
    d.setOnShowListener(new DialogButtonsListener(d));
    d.show();
    for (int b = -3; b <= -1; b++) assertEquals(util.Assertions.actionColor(a), d.getButton(b).getCurrentTextColor());
  }

  @Test
  public void keyboard() {
    EditText edit = new EditText(a);
    a.setContentView(edit);
    edit.requestFocus();
    new ViewActionRunnable(edit, 0).run();
    assertTrue(shadowOf(a.getSystemService(InputMethodManager.class)).isSoftInputVisible());
  }

}
