package app.ixtatra.player.adapter;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import android.content.SharedPreferences;
import app.ixtatra.player.activities.MainActivity;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.material.button.MaterialButton;
import java.util.ArrayList;
import listdialog.SingleChoiceAdapter;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class DialogClickListenerTest {
  MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
  SharedPreferences prefs = settings.AlbumCoverController.preferences;

  @Test
  public void countryPicker() {
    prefs.edit().putString("default_country", "Germany").commit();
    MaterialButton button = new MaterialButton(a);
    new search.SearchAdapter(a, new ArrayList<>()).onChangeCountryListener(button).onClick(button);
    MaterialDialog d = (MaterialDialog) ShadowDialog.getLatestDialog();
    assertEquals("Select country", d.title.toString());
    SingleChoiceAdapter list = (SingleChoiceAdapter) d.listAdapter;
    assertEquals("Germany", list.items.get(list.currentSelection));
    assertTrue(d.positiveButton.isEnabled());
    list.itemClicked(list.items.indexOf("France"));
    d.positiveButton.performClick();
    assertEquals("France", prefs.getString("default_country", null));
    assertEquals("France", button.getText().toString());
  }
}
