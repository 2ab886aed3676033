/*
 * Drives the settings screens through MainActivity under Robolectric, with the activity started as
 * a field for each test. open taps the settings menu item and then the named screen's row. row
 * renders one preference row as a string, so a single assertEquals checks its title, visible
 * summary, switch state and enabled state. The tests then tap rows through Host.pref and check
 * stored preferences, started intents, activity restarts and the panel state.
 */
package app.ixtatra.player.fragments.settings;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import android.app.Application;
import android.content.*;
import android.content.pm.*;
import android.media.audiofx.AudioEffect;
import android.view.*;
import android.widget.*;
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

  /** What the key's row shows: title, summary when shown, a switch's state, and "disabled" when disabled. */
  String row(String key) {
    // Rows are looked up by a tag equal to the preference key, on the fragment shown after the
    // looper idles.
    ViewGroup row = Host.shown(a).requireView().findViewWithTag(key);
    TextView summary = row.findViewById(android.R.id.summary);
    CompoundButton toggle = row.findViewById(android.R.id.toggle);
    // For example, a checked switch with a visible summary gives "Classic notification / Use the
    // classic notification layout / on". A hidden summary drops the middle part, a row with no
    // toggle drops the state, and a disabled row adds " / disabled".
    return ((TextView) row.findViewById(android.R.id.title)).getText() + (summary.isShown() ? " / " + summary.getText() : "")
        + (toggle == null ? "" : toggle.isChecked() ? " / on" : " / off") + (row.isEnabled() ? "" : " / disabled");
  }

  /** Taps the list preference and picks entry i of its dialog. */
  void pick(String key, int i) {
    Host.pref(a, key);
    // clickOnItem picks by position, so i depends on the order of the list's entries.
    shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(i);
    Host.shown(a);
  }

  @Test
  public void equalizerRowOpensTheSystemEqualizer() {
    Host.tap(a, R.id.action_settings);
    assertEquals("Audio / Equalizer", row("audio"));
    assertEquals("Other / Language", row("other"));
    ResolveInfo info = new ResolveInfo();
    info.activityInfo = new ActivityInfo();
    info.activityInfo.packageName = info.activityInfo.name = "fx";
    String action = AudioEffect.ACTION_DISPLAY_AUDIO_EFFECT_CONTROL_PANEL;
    // Registering an activity for the equalizer action lets that intent resolve before the audio
    // screen is opened.
    shadowOf(a.getPackageManager()).addResolveInfoForIntent(new Intent(action), info);
    Host.pref(a, "audio");
    assertEquals("Equalizer / Open the system equalizer", row("equalizer"));
    Host.pref(a, "equalizer");
    // The recorded intent proves the row started an activity with the equalizer action.
    assertEquals(action, shadowOf(a).getNextStartedActivity().getAction());
  }

  @Test
  public void classicNotificationEnablesTheColouredOne() {
    open("notification");
    String colored = "Coloured notification / Colour the classic notification from the album cover / off";
    // The coloured row is disabled while classic is off; once classic is on, the same row text
    // appears without "disabled".
    assertEquals(colored + " / disabled", row("colored_notification"));
    Host.pref(a, "classic_notification");
    assertTrue(prefs.getBoolean("classic_notification", false));
    assertEquals("Classic notification / Use the classic notification layout / on", row("classic_notification"));
    assertEquals(colored, row("colored_notification"));
  }

  @Test
  public void languagePickIsShownAndRestarts() {
    Preference language = open("other").findPreference("language_name");
    pick("language_name", 2);
    assertEquals("Deutsch", language.getSummary().toString());
    // A destroyed activity shows that the pick restarted it.
    assertTrue(a.isDestroyed());
  }

  @Test
  public void desaturatedColourGoesToBothFilesAndRestarts() {
    open("theme");
    Host.pref(a, "desaturated_color");
    // The flag must be set both in the theme helper's own preferences file and in the app's
    // preferences.
    assertTrue(a.getSharedPreferences("[[kabouzeid_app-theme-helper]]", 0).getBoolean("desaturated_color", false));
    assertTrue(prefs.getBoolean("desaturated_color", false));
    assertTrue(a.isDestroyed());
  }

  @Test
  public void materialYouRegistersDynamicColoursAndRestarts() throws Exception {
    // Application keeps its registered lifecycle callbacks in a private list, so reflection is
    // needed to read it.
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
    // Tapping the mini player's title moves the panel to state 3; the now-playing option must
    // bring it back to 4.
    assertEquals(3, a.getPanelState());
    open("now_playing");
    Host.pref(a, "now_playing_notification");
    assertEquals(4, a.getPanelState());
  }

  @Test
  public void nowPlayingScreenIsPickedFromTheList() {
    open("now_playing");
    // Entry 3 of the list is Gradient, as the row text and PreferenceUtil both confirm.
    pick("now_playing_screen_id", 3);
    assertEquals("Now playing screen", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
    assertEquals("Now playing screen / Gradient", row("now_playing_screen_id"));
    assertEquals(NowPlayingScreen.Gradient, PreferenceUtil.INSTANCE.getNowPlayingScreen());
  }

  @Test
  public void personalizePickIsShown() {
    open("personalize");
    pick("home_grid_style", 2);
    assertEquals("Home grid style / Cards", row("home_grid_style"));
    assertEquals("cards", prefs.getString("home_grid_style", null));
    prefs.edit().putString("tab_text_mode", "gone").commit(); // a stored value not in the list leaves the description
    a.onBackPressed();
    Host.pref(a, "personalize");
    assertEquals("Home grid style / Cards", row("home_grid_style")); // left and reopened, the pick is still shown
    assertEquals("Tab titles / When tabs show their titles", row("tab_text_mode"));
  }
}
