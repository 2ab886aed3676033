package app.ixtatra.player.fragments.settings;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import android.app.Application;
import android.content.*;
import android.content.pm.*;
import android.media.audiofx.AudioEffect;
import androidx.preference.*;
import app.ixtatra.player.activities.MainActivity;
import app.ixtatra.player.fragments.NowPlayingScreen;
import app.start.Host;
import com.muzzik.apk.R;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import prefs.PreferenceUtil;

/** The settings screens, opened from home's menu; a tap on a row switches a preference or lists its values. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
  MainActivity a = Host.start();
  SharedPreferences prefs = settings.AlbumCoverController.preferences;

  PreferenceFragmentCompat open(String screen) {
    Host.tap(a, R.id.action_settings);
    return (PreferenceFragmentCompat) Host.pref(a, screen);
  }

  /** Taps the list preference and picks entry i of its dialog. */
  void pick(String key, int i) {
    Host.pref(a, key);
    shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(i);
    Host.shown(a);
  }

  @Test
  public void equalizerRowOpensTheSystemEqualizer() {
    ResolveInfo info = new ResolveInfo();
    info.activityInfo = new ActivityInfo();
    info.activityInfo.packageName = info.activityInfo.name = "fx";
    String action = AudioEffect.ACTION_DISPLAY_AUDIO_EFFECT_CONTROL_PANEL;
    shadowOf(a.getPackageManager()).addResolveInfoForIntent(new Intent(action), info);
    open("audio");
    Host.pref(a, "equalizer");
    assertEquals(action, shadowOf(a).getNextStartedActivity().getAction());
  }

  @Test
  public void classicNotificationEnablesTheColouredOne() {
    Preference colored = open("notification").findPreference("colored_notification");
    assertFalse(colored.isEnabled());
    Host.pref(a, "classic_notification");
    assertTrue(prefs.getBoolean("classic_notification", false));
    assertTrue(colored.isEnabled());
  }

  @Test
  public void languagePickIsShownAndRestarts() {
    Preference language = open("other").findPreference("language_name");
    pick("language_name", 2);
    assertEquals("de", language.getSummary().toString());
    assertTrue(a.isDestroyed());
  }

  @Test
  public void desaturatedColourGoesToBothFilesAndRestarts() {
    open("theme");
    Host.pref(a, "desaturated_color");
    assertTrue(a.getSharedPreferences("[[kabouzeid_app-theme-helper]]", 0).getBoolean("desaturated_color", false));
    assertTrue(prefs.getBoolean("desaturated_color", false));
    assertTrue(a.isDestroyed());
  }

  @Test
  public void materialYouRegistersDynamicColoursAndRestarts() throws Exception {
    java.lang.reflect.Field field = Application.class.getDeclaredField("mActivityLifecycleCallbacks");
    field.setAccessible(true);
    open("theme");
    Host.pref(a, "material_you");
    assertTrue(((List<?>) field.get(a.getApplication())).stream().anyMatch(c -> c instanceof kc.b_2.d_2));
    assertTrue(a.isDestroyed());
  }

  @Test
  public void nowPlayingOptionBringsTheMiniPlayerBack() {
    Host.tap(a, R.id.mini_player_title);
    assertEquals(3, a.getPanelState());
    open("now_playing");
    Host.pref(a, "now_playing_notification");
    assertEquals(4, a.getPanelState());
  }

  @Test
  public void nowPlayingScreenIsPickedFromTheList() {
    open("now_playing");
    pick("now_playing_screen_id", 1);
    assertEquals(NowPlayingScreen.Classic, PreferenceUtil.INSTANCE.getNowPlayingScreen());
  }

  @Test
  public void personalizePickIsShown() {
    Preference grid = open("personalize").findPreference("home_grid_style");
    pick("home_grid_style", 2);
    assertEquals("cards", grid.getSummary().toString());
    assertEquals("cards", prefs.getString("home_grid_style", null));
  }
}
