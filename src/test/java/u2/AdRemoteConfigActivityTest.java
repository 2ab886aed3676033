/*
 * Launches MainActivity under Robolectric and checks its permission prompts and snackbars, the
 * remote-config values it copies into static ApiState, and the app-disabled dialog. It also checks
 * interstitial loading and pacing, and its key and touch handling. The InterstitialAd lists and
 * the ApiState fields are static, so setUp clears the lists and sets minVersionCode before each
 * launch.
 */
package u2;
import static android.Manifest.permission.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import android.content.*;
import android.os.*;
import android.provider.*;
import android.view.*;
import android.widget.*;
import api.*;
import app.ixtatra.player.activities.*;
import app.ixtatra.player.dialogs.*;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.muzzik.apk.R;
import java.util.*;
import org.junit.*;
import org.junit.runner.*;
import org.robolectric.*;
import org.robolectric.android.controller.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class AdRemoteConfigActivityTest {
  ActivityController<MainActivity> c;
  MainActivity a;
  String[] storage = {READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE};

  @Before
  public void setUp() {
    InterstitialAd.offered.clear();
    InterstitialAd.requests.clear();
    // This is a value that setup must overwrite; remoteConfig expects 0 afterwards.
    ApiState.minVersionCode = 999;
    c = Robolectric.buildActivity(MainActivity.class).setup();
    a = c.get();
  }

  /**
   * Reads the i-th child of the view added last to the content frame, with index 0 taken as the
   * snackbar message and index 1 as its action.
   */
  TextView snack(int i) {
    ViewGroup content = a.findViewById(android.R.id.content);
    return (TextView) ((ViewGroup) content.getChildAt(content.getChildCount() - 1)).getChildAt(i);
  }

  @Test
  public void permissionState() {
    assertFalse(a.getPermissionsGranted());
    assertEquals(100, shadowOf(a).getLastRequestedPermission().requestCode);
    shadowOf(a.getApplication()).grantPermissions(storage);
    // Resuming after the grant sets the flag and broadcasts an intent with EXTRA_GRANTED true.
    c.pause().resume();
    assertTrue(a.getPermissionsGranted());
    Intent sent = shadowOf(a.getApplication()).getBroadcastIntents().get(0);
    assertTrue(sent.getBooleanExtra(ad.PermissionEvents.EXTRA_GRANTED, false));
  }

  @Test
  public void storageResult() {
    // -1 is PERMISSION_DENIED and 0 is PERMISSION_GRANTED; a denial with no rationale to show
    // makes the action open the app's settings page.
    a.onRequestPermissionsResult(100, storage, new int[]{-1, 0});
    assertEquals(a.getString(R.string.permission_external_storage_denied), snack(0).getText().toString());
    snack(1).performClick();
    assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(a).getNextStartedActivity().getAction());
    // With a rationale to show, the action requests both storage permissions again instead.
    shadowOf(a.getPackageManager()).setShouldShowRequestPermissionRationale(WRITE_EXTERNAL_STORAGE, true);
    a.onRequestPermissionsResult(100, storage, new int[]{0, -1});
    snack(1).performClick();
    assertEquals(2, shadowOf(a).getLastRequestedPermission().requestedPermissions.length);
    a.onRequestPermissionsResult(100, storage, new int[]{0, 0});
    assertTrue(a.getPermissionsGranted());
  }

  @Test
  public void bluetoothResult() {
    shadowOf(a.getPackageManager()).setShouldShowRequestPermissionRationale(BLUETOOTH_CONNECT, true);
    // Request code 101 is used for Bluetooth, and its snackbar action asks again under the same
    // code.
    a.onRequestPermissionsResult(101, new String[]{BLUETOOTH_CONNECT}, new int[]{-1});
    assertEquals(a.getString(R.string.permission_bluetooth_denied), snack(0).getText().toString());
    snack(1).performClick();
    assertEquals(101, shadowOf(a).getLastRequestedPermission().requestCode);
  }

  @Test
  public void remoteConfig() {
    FirebaseRemoteConfig config = a.getRemoteConfig();
    assertEquals("market://details?id=com.muzzik.apk", config.getString("redirect_url"));
    assertEquals(300L, config.fetchHandler.frcMetadata.frcMetadata.getLong("minimum_fetch_interval_in_seconds", 0));
    assertTrue(ShadowLog.getLogsForTag("FirebaseRemoteConfig").isEmpty());
    assertEquals(0L, ApiState.minVersionCode);
    assertTrue(ApiState.adsEnabled());
    assertEquals(120000L, ApiState.Interstitial.minIntervalMillis);
  }

  @Test
  public void appDisabledGate() {
    // The gate is on with a minimum version of 230, so the resume shows the dialog; the flag is
    // cleared right after so it holds only for that resume.
    ApiState.checkAppDisabled = true;
    ApiState.minVersionCode = 230;
    ApiState.redirectUrl = "market://details?id=other.app";
    c.pause().resume();
    ApiState.checkAppDisabled = false;
    AppDisabledDialog d = (AppDisabledDialog) a.getSupportFragmentManager().findFragmentByTag("APP_DISABLED_DIALOG");
    // The redirect URL reaches the dialog with "&&dummy" appended.
    assertEquals("market://details?id=other.app&&dummy", d.getArguments().getString("url"));
    assertTrue(ApiState.appDisabledShown);
  }

  @Test
  public void interstitialLoad() {
    // With no ad offered, one call with true issues 3 requests.
    a.loadInterstitial(true, 3);
    assertEquals(3, InterstitialAd.requests.size());
    InterstitialAd ad = new InterstitialAd();
    InterstitialAd.offered.add(ad);
    a.loadInterstitial(false, 3);
    a.loadInterstitial(false, 3);
    assertSame(ad, a.getInterstitialAd());
    // The second false call adds no request because an ad is already held, so the count is 3 + 1 =
    // 4.
    assertEquals(4, InterstitialAd.requests.size());
  }

  @Test
  public void interstitialPacing() {
    List<Boolean> r = new ArrayList<>();
    a.setInterstitialAd(new InterstitialAd());
    a.showInterstitialOrSkip(r::add, false);
    InterstitialAd next = new InterstitialAd();
    a.setInterstitialAd(next);
    a.showInterstitialOrSkip(r::add, false);
    // The second call leaves the newly set ad in place, so that ad was not shown.
    assertSame(next, a.getInterstitialAd());
    a.showInterstitialOrSkip(r::add, true);
    a.setInterstitialAd(next);
    // An unparseable stored date; the next call still leaves the ad unshown.
    settings.AlbumCoverController.preferences.edit().putString("INTERSTITIAL_AD_DATE", "x").commit();
    a.showInterstitialOrSkip(r::add, false);
    assertSame(next, a.getInterstitialAd());
    ApiState.ads = false;
    a.showInterstitial(r::add);
    assertEquals(List.of(true, false, false, true, false, false, false), r);
  }

  @Test
  public void menuKeyUp() {
    assertTrue(a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_MENU)));
  }

  @Test
  public void tapOutsideEditText() {
    EditText edit = new EditText(a);
    a.getBinding().fragmentContainer.addView(edit, 100, 50);
    // Runs pending layout so the EditText has bounds before the touch.
    shadowOf(Looper.getMainLooper()).idle();
    edit.requestFocus();
    shadowOf(a).setCurrentFocus(edit);
    // A touch at (300, 400), outside the 100 by 50 field, must clear its focus.
    a.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 300, 400, 0));
    assertFalse(edit.isFocused());
  }
}
