/*
 * Robolectric tests that drive home-screen dialogs through their click listeners: the sleep
 * timer's positive and neutral buttons, the user image chooser's items, and the album cover style
 * list. Dialogs are found as child fragments of the fragment tagged "home", and each press idles
 * the main looper so posted work finishes before the assertions.
 */
package dialog;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import android.app.Activity;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import androidx.fragment.app.DialogFragment;
import app.ixtatra.player.activities.MainActivity;
import app.ixtatra.player.fragments.AlbumCoverStyle;
import app.ixtatra.player.fragments.other.UserInfoFragment;
import app.ixtatra.player.helper.MusicPlayerRemote;
import app.ixtatra.player.service.MusicService;
import com.muzzik.apk.R;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;
import settings.AlbumCoverController;

@RunWith(RobolectricTestRunner.class)
public class DialogClickListenerTest {
  MainActivity a;

  /**
   * Clicks item i of whichever alert dialog opened last.
   */
  static void item(int i) {
    shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(i);
  }

  AlertDialog homeDialog(int button, String tag) {
    // The activity starts on the first call in each test instance, so a second homeDialog call
    // reuses it and opens the dialog again.
    if (a == null) a = app.start.Host.start();
    a.findViewById(button).performClick();
    // Each dialog is a DialogFragment kept in the home fragment's child manager under its tag.
    return (AlertDialog) ((DialogFragment) a.getSupportFragmentManager().findFragmentByTag("home")
        .getChildFragmentManager().findFragmentByTag(tag)).getDialog();
  }

  void press(AlertDialog d, int button) {
    d.getButton(button).performClick();
    shadowOf(Looper.getMainLooper()).idle();
  }

  @Test
  public void sleepTimerCancel() {
    // The positive button starts the timer: exactly one alarm is scheduled and the service marks
    // the timer pending.
    press(homeDialog(R.id.home_sleep_timer, "SLEEP_TIMER"), AlertDialog.BUTTON_POSITIVE);
    AlarmManager alarms = a.getSystemService(AlarmManager.class);
    assertEquals(1, shadowOf(alarms).getScheduledAlarms().size());
    MusicService service = MusicPlayerRemote.musicService;
    assertTrue(service.sleepTimerPending);
    // Reopening the dialog and pressing neutral cancels the timer. The alarm is removed, the flag
    // is cleared, and a canceled toast is shown, the third toast in this test.
    press(homeDialog(R.id.home_sleep_timer, "SLEEP_TIMER"), AlertDialog.BUTTON_NEUTRAL);
    assertEquals(0, shadowOf(alarms).getScheduledAlarms().size());
    assertFalse(service.sleepTimerPending);
    assertEquals(a.getString(R.string.sleep_timer_canceled), ShadowToast.getTextOfLatestToast());
    assertEquals(3, ShadowToast.shownToastCount());
  }

  @Test
  public void userImagePickedAndRemoved() throws Exception {
    a = app.start.Host.start();
    UserInfoFragment info = (UserInfoFragment) app.start.Host.tap(a, R.id.home_profile);
    info.userImage.performClick();
    // Item 0 of the chooser starts an image pick with the PICK_IMAGE request code.
    item(0);
    ShadowActivity.IntentForResult pick = shadowOf(a).getNextStartedActivityForResult();
    assertEquals(UserInfoFragment.PICK_IMAGE, pick.requestCode);
    Uri image = Uri.parse("content://images/me.png");
    // The picked URI serves the 7 by 5 PNG from CallbackDispatcherTest, so an intrinsic width of 7
    // shows that the file was decoded and displayed.
    shadowOf(a.getContentResolver()).registerInputStream(image, new java.io.FileInputStream(callbacks.CallbackDispatcherTest.png()));
    shadowOf(a).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(image));
    assertEquals(image.toString(), AlbumCoverController.preferences.getString(UserInfoFragment.USER_IMAGE, null));
    assertEquals(7, info.userImage.getDrawable().getIntrinsicWidth());
    info.userImage.performClick();
    // Item 1 removes the image, and the stored preference becomes null.
    item(1);
    assertNull(AlbumCoverController.preferences.getString(UserInfoFragment.USER_IMAGE, null));
  }

  @Test
  public void albumCoverStyle() {
    AlertDialog d = homeDialog(R.id.home_cover_style, "ALBUM_COVER_STYLE");
    // Choosing item 1 and then confirming stores the second AlbumCoverStyle value.
    shadowOf(d).clickOnItem(1);
    press(d, AlertDialog.BUTTON_POSITIVE);
    assertEquals(AlbumCoverStyle.values()[1], prefs.PreferenceUtil.INSTANCE.getAlbumCoverStyle());
  }
}
