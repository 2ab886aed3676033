/*
 * Exercises online search, download suggestions, the country picker, charts and the stream preview
 * against a chart server started once for the class. open writes the server's base URL into
 * ApiState.Keys.chartsUrl before the activity starts, so requests reach it. The helpers submit a
 * query and wait for rows, read a row's text, and send finger gestures through the root view so
 * dispatch and hit-testing run as for a real touch. Tests share the field a, which open sets, and
 * reset turns ads off after each test.
 */
package app.ixtatra.player.fragments.search;
import static callbacks.CallbackDispatcherTest.until;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import android.app.DownloadManager;
import android.content.*;
import android.view.*;
import android.view.inputmethod.*;
import android.widget.*;
import androidx.recyclerview.widget.RecyclerView;
import api.ApiState;
import app.ixtatra.player.activities.MainActivity;
import app.ixtatra.player.fragments.other.*;
import app.ixtatra.player.fragments.preview.PreviewDialogFragment;
import app.start.Host;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.button.MaterialButton;
import com.muzzik.apk.R;
import listdialog.SingleChoiceAdapter;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;
import viewbinding.NowPlayingBinding;

/** Online search, its country button, download suggestions, the stream preview and the charts, from home's shortcuts. */
@RunWith(RobolectricTestRunner.class)
public class OnlineSearchTest {
  static charts.ChartServer server;
  SharedPreferences prefs = settings.AlbumCoverController.preferences;
  MainActivity a;

  @BeforeClass
  public static void charts() throws Exception {
    // Port 0 lets the server take any free port, which baseUrl then reports.
    server = charts.ChartServer.start(0);
  }

  @AfterClass
  public static void stop() {
    server.close();
  }

  @After
  public void reset() {
    ApiState.ads = false;
  }

  SearchFragment open() {
    ApiState.Keys.chartsUrl = server.baseUrl();
    a = Host.start();
    return (SearchFragment) Host.tap(a, R.id.home_online_search);
  }

  /** Submits the query from the keyboard and waits for the rows. */
  static RecyclerView search(SearchFragment s, String query, int rows) throws Exception {
    s.get_binding().getQuery().setText(query);
    // Sending IME_ACTION_SEARCH to the field runs the same path as the keyboard's search key.
    s.get_binding().getQuery().onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    RecyclerView list = s.get_binding().getRecyclerView();
    // Rows arrive asynchronously, so the helper waits on the exact child count instead of
    // asserting at once.
    until(() -> list.getChildCount() == rows);
    return list;
  }

  static String text(RecyclerView list, int row) {
    // Each row must itself be a TextView, or this cast throws ClassCastException.
    return ((TextView) list.getChildAt(row)).getText().toString();
  }

  /** A finger goes down on the view's centre, moves dy in steps and lifts, through the window; dy 0 is a tap. */
  static void touch(View v, int dy) {
    int[] at = new int[2];
    v.getLocationInWindow(at);
    // The centre is the window location plus half the size; for example, a 100 by 40 view at (10,
    // 200) gives (60, 220).
    float x = at[0] + v.getWidth() / 2f, y = at[1] + v.getHeight() / 2f;
    v.getRootView().dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
    // With a nonzero dy, four MOVE events split it evenly, at a quarter, a half, three quarters
    // and all of dy, so the list sees a gradual drag. With dy 0 the loop is skipped, and DOWN
    // followed by UP makes a tap.
    for (int step = 1; step <= 4 && dy != 0; step++) {
      v.getRootView().dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, x, y + dy * step / 4f, 0));
    }
    v.getRootView().dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y + dy, 0));
  }

  PreviewDialogFragment preview() {
    return (PreviewDialogFragment) a.getSupportFragmentManager().findFragmentByTag("preview");
  }

  @Test
  public void queryShowsNamesAndTheListEndLoadsTheNextPage() throws Exception {
    SearchFragment s = open();
    RecyclerView list = search(s, "a", 3);
    assertEquals("Summer Rain", text(list, 0));
    search(s, " ", 3); // an empty query runs nothing: the rows stay
    // The pause gives a blank query time to load rows if it did, so the count check after it means
    // something.
    Thread.sleep(300);
    Host.shown(a);
    assertEquals(3, list.getChildCount());
    // Each upward drag of half the list height reaches the end, and the adapter grows by three,
    // from 3 to 6, 9 and 12.
    for (int rows = 6; rows <= 12; rows += 3) { // a drag to the end loads a page more; the rows stay where they were
      touch(list, -list.getHeight() / 2);
      // more copies rows because the lambda needs an effectively final value. top is read before
      // the load so it can be compared after it.
      int more = rows, top = list.getChildAt(0).getTop();
      until(() -> list.getAdapter().getItemCount() == more);
      Host.shown(a);
      assertEquals(top, list.getChildAt(0).getTop());
    }
    touch(list, -list.getHeight() / 2);
    assertTrue(list.canScrollVertically(-1)); // scrolled by the finger
    assertEquals("Salt and Sand", text(list, list.getChildCount() - 1));
  }

  @Test
  public void keyboardRisesOnOpenAndHidesThePopupsWhileUp() {
    SearchFragment s = open();
    assertTrue(s.get_binding().getQuery().hasFocus());
    assertTrue(shadowOf(a.getSystemService(InputMethodManager.class)).isSoftInputVisible());
    ShadowDisplay display = shadowOf(ShadowDisplay.getDefaultDisplay());
    for (int height : new int[]{200, 470}) { // the keyboard takes the lower part of the window, then goes
      display.setHeight(height);
      // requestLayout makes the window measure again at the new display height before Host.shown
      // lets it run.
      a.getWindow().getDecorView().requestLayout();
      Host.shown(a);
      // At height 200 both popups must be GONE; at 470 both must be VISIBLE.
      int shown = height == 200 ? View.GONE : View.VISIBLE;
      assertEquals(shown, s.get_binding().getKeyboardPopup().getVisibility());
      assertEquals(shown, s.get_binding().getDownloadPopup().getVisibility());
    }
  }

  @Test
  public void downloadPopupSuggestsForTheTypedText() throws Exception {
    open();
    DownloadFragment d = (DownloadFragment) Host.tap(a, R.id.download_popup);
    EditText field = d.getView().findViewById(R.id.query);
    field.setText("a");
    until(() -> !d.getSuggestions().isEmpty());
    // 19 suggestions are fetched, but the adapter's cursor holds only 10 of them.
    assertEquals(19, d.getSuggestions().size());
    assertEquals(10, d.getSuggestionAdapter().getCursor().getCount());
    field.setText("zzzz"); // nothing matches: no rows
    until(() -> d.getSuggestionAdapter().getCursor().getCount() == 0);
  }

  @Test
  public void pickedCountryGivesItsChartWhoseRowsPreview() throws Exception {
    prefs.edit().putString("default_country", "Germany").commit();
    MaterialButton button = open().get_binding().getCountryButton();
    assertEquals("Germany", button.getText().toString());
    button.performClick();
    MaterialDialog d = (MaterialDialog) ShadowDialog.getLatestDialog();
    assertEquals("Select country", d.title.toString());
    SingleChoiceAdapter countries = (SingleChoiceAdapter) d.listAdapter;
    assertEquals("Germany", countries.items.get(countries.currentSelection));
    Host.shown(a);
    // The country list is found by layout position: the second child of the positive button's
    // parent.
    RecyclerView list = (RecyclerView) ((ViewGroup) d.positiveButton.getParent()).getChildAt(1);
    // Scrolling by one row height times France's index brings France to the top, given rows of
    // equal height, so child 0 is France.
    list.scrollBy(0, list.getChildAt(0).getHeight() * countries.items.indexOf("France"));
    list.getChildAt(0).performClick(); // France, tapped at the top of the list, stays there
    Host.shown(a);
    assertEquals("France", text(list, 0));
    d.positiveButton.performClick();
    assertEquals("France", button.getText().toString());
    // Back returns to home, where the charts shortcut can be tapped.
    a.onBackPressed();
    ChartFragment c = (ChartFragment) Host.tap(a, R.id.home_charts);
    // The progress indicator going to GONE marks the end of the chart load.
    until(() -> c.getProgressIndicator().getVisibility() == View.GONE);
    RecyclerView rows = c.getRecyclerView();
    assertEquals("1. Paper Planes at Dawn • Ada Stone • 2:56", text(rows, 0));
    rows.getChildAt(0).performClick();
    // Tapping the first chart row opens the preview dialog, whose URL argument carries that row's
    // video.
    assertEquals("https://www.youtube.com/watch?v=aaaaaaaaa08", preview().requireArguments().getString(PreviewDialogFragment.EXTRA_URL));
  }

  @Test
  public void chartLoadErrorShowsALongToast() throws Exception {
    prefs.edit().putString("default_country", "Germany").commit(); // no trending chart there
    open();
    a.onBackPressed();
    Host.tap(a, R.id.home_charts);
    // The test waits for any toast first, because the failed load is reported asynchronously.
    until(() -> ShadowToast.getLatestToast() != null);
    assertEquals("Could not load the list", ShadowToast.getTextOfLatestToast());
    assertEquals(Toast.LENGTH_LONG, ShadowToast.getLatestToast().getDuration());
  }

  @Test
  public void streamRowPreviewsAndEveryFifthDownloadShowsTheInterstitial() throws Exception {
    // At 4, the next completed download brings the count to 5. Removing the ad date means its
    // later presence must come from this download.
    prefs.edit().putLong("DOWNLOAD_COUNT", 4).remove("INTERSTITIAL_AD_DATE").commit();
    ApiState.ads = true;
    InterstitialAd.offered.add(new InterstitialAd());
    RecyclerView list = search(open(), "Summer", 3);
    list.getChildAt(2).performClick(); // WEBMA only: nothing to play
    PreviewDialogFragment none = preview();
    // The preview opened for a WEBMA-only row goes away again, so the test waits until it is no
    // longer added.
    until(() -> !none.isAdded());
    // This row is tapped through the root view at its centre, not with performClick.
    touch(list.getChildAt(0), 0);
    Host.shown(a);
    PreviewDialogFragment p = preview();
    until(() -> p.getStreamInfo() != null);
    NowPlayingBinding b = p.get_binding();
    assertEquals(java.util.List.of("http://127.0.0.1:8089/audio/aaaaaaaaa01.m4a"), p.getListOfAudioBytesToShow()); // WEBMA skipped
    assertEquals(1, p.getPlayer().o.size());
    assertEquals("Summer Rain", b.titleText.getText().toString());
    assertEquals("3:34", b.detailText.getText().toString());
    assertEquals(View.VISIBLE, b.container.getVisibility());
    // The download button's bottom sheet must start expanded.
    assertEquals(BottomSheetBehavior.STATE_EXPANDED, BottomSheetBehavior.from(b.downloadButton).getState());

    touch(b.nextButton, 0); // the download button, tapped where it is drawn
    Host.shown(a);
    Context app = RuntimeEnvironment.getApplication();
    assertEquals(1, shadowOf(app.getSystemService(DownloadManager.class)).getRequestCount()); // queued as id 0
    // Broadcasting completion for id 0 must make the preview raise the count to 5, store the ad
    // date, show the toast and close itself.
    app.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, 0L));
    Host.shown(a);
    assertEquals(5, prefs.getLong("DOWNLOAD_COUNT", 0));
    assertTrue(prefs.contains("INTERSTITIAL_AD_DATE"));
    assertEquals("Download completed", ShadowToast.getTextOfLatestToast());
    assertFalse(p.getDialog().isShowing());
    Host.shown(a);
    // Once the preview has closed, no receiver for ACTION_DOWNLOAD_COMPLETE may stay registered.
    assertTrue(shadowOf((android.app.Application) app).getRegisteredReceivers().stream()
        .noneMatch(r -> r.intentFilter.hasAction(DownloadManager.ACTION_DOWNLOAD_COMPLETE)));
  }
}
