package dialog;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.os.Looper;
import androidx.fragment.app.DialogFragment;
import app.ixtatra.player.activities.MainActivity;
import app.ixtatra.player.fragments.AlbumCoverStyle;
import app.ixtatra.player.fragments.other.UserInfoFragment;
import app.ixtatra.player.helper.MusicPlayerRemote;
import app.ixtatra.player.service.MusicService;
import code.name.monkey.appthemehelper.common.prefs.supportv7.dialogs.ATEListPreferenceDialogFragmentCompat;
import com.muzzik.apk.R;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;
import settings.AlbumCoverController;

@RunWith(RobolectricTestRunner.class)
public class DialogClickListenerTest {
  MainActivity a;

  static void item(int i) {
    shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(i);
  }

  AlertDialog homeDialog(int button, String tag) {
    if (a == null) a = app.start.Host.start();
    a.findViewById(button).performClick();
    return (AlertDialog) ((DialogFragment) a.getSupportFragmentManager().findFragmentByTag("home")
        .getChildFragmentManager().findFragmentByTag(tag)).getDialog();
  }

  void press(AlertDialog d, int button) {
    d.getButton(button).performClick();
    shadowOf(Looper.getMainLooper()).idle();
  }

  @Test
  public void sleepTimerCancel() {
    press(homeDialog(R.id.home_sleep_timer, "SLEEP_TIMER"), AlertDialog.BUTTON_POSITIVE);
    AlarmManager alarms = a.getSystemService(AlarmManager.class);
    assertEquals(1, shadowOf(alarms).getScheduledAlarms().size());
    MusicService service = MusicPlayerRemote.musicService;
    service.sleepTimerPending = true;
    press(homeDialog(R.id.home_sleep_timer, "SLEEP_TIMER"), AlertDialog.BUTTON_NEUTRAL);
    assertEquals(0, shadowOf(alarms).getScheduledAlarms().size());
    assertFalse(service.sleepTimerPending);
    assertEquals(a.getString(R.string.sleep_timer_canceled), ShadowToast.getTextOfLatestToast());
    assertEquals(3, ShadowToast.shownToastCount());
  }

  @Test
  public void userInfo() {
    a = Robolectric.buildActivity(MainActivity.class).setup().get();
    a.findViewById(R.id.home_profile).performClick();
    UserInfoFragment info = (UserInfoFragment) a.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    AlbumCoverController.preferences.edit().putString(UserInfoFragment.USER_IMAGE, "content://x").commit();
    info.userImage.performClick();
    item(1);
    assertNull(AlbumCoverController.preferences.getString(UserInfoFragment.USER_IMAGE, null));
    info.userImage.performClick();
    item(0);
    assertEquals(UserInfoFragment.PICK_IMAGE, shadowOf(a).getNextStartedActivityForResult().requestCode);
  }

  @Test
  public void albumCoverStyle() {
    AlertDialog d = homeDialog(R.id.home_cover_style, "ALBUM_COVER_STYLE");
    shadowOf(d).clickOnItem(1);
    press(d, AlertDialog.BUTTON_POSITIVE);
    assertEquals(AlbumCoverStyle.values()[1], prefs.PreferenceUtil.INSTANCE.getAlbumCoverStyle());
  }

  @Test
  public void listPreferencePick() {
    a = Robolectric.buildActivity(MainActivity.class).setup().get();
    ATEListPreferenceDialogFragmentCompat f = ATEListPreferenceDialogFragmentCompat.newInstance("theme",
        new CharSequence[]{"Light", "Dark"}, new CharSequence[]{"light", "dark"});
    f.show(a.getSupportFragmentManager(), "ate");
    item(1);
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals("dark", AlbumCoverController.preferences.getString("theme", null));
    assertFalse(f.isAdded());
  }
}
