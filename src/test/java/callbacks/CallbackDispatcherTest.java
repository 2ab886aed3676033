package callbacks;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.*;
import android.content.pm.*;
import android.graphics.*;
import android.graphics.drawable.BitmapDrawable;
import android.media.audiofx.AudioEffect;
import android.net.Uri;
import android.os.*;
import android.view.*;
import android.widget.*;

import androidx.fragment.app.*;
import androidx.preference.Preference;

import adapter.SongAdapter;
import app.ixtatra.player.activities.MainActivity;
import app.ixtatra.player.db.SongEntity;
import app.ixtatra.player.fragments.backup.BackupFragment;
import app.ixtatra.player.fragments.other.ChartFragment;
import app.ixtatra.player.fragments.player.full.FullPlayerFragment;
import app.ixtatra.player.fragments.player.gradient.GradientPlayerFragment;
import app.ixtatra.player.fragments.preview.PreviewDialogFragment;
import app.ixtatra.player.fragments.search.SearchFragment;
import app.ixtatra.player.fragments.settings.*;
import app.ixtatra.player.fragments.songs.SongsFragment;
import app.ixtatra.player.model.*;
import app.ixtatra.player.stream.chart.ChartInfo;
import app.ixtatra.player.util.CustomArtistImageUtil;

import com.google.android.exoplayer2.*;
import com.google.android.exoplayer2.mediacodec.MediaCodecUtil;
import com.google.android.exoplayer2.ui.DefaultTimeBar;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.internal.firebase.inappmessaging.v1.CampaignProto.*;
import com.google.internal.firebase.inappmessaging.v1.CampaignProto.ThickContent.PayloadCase;
import com.muzzik.apk.R;

import java.io.*;
import java.time.Duration;
import java.util.*;
import java.util.function.BooleanSupplier;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import settings.AlbumCoverController;
import viewbinding.NowPlayingBinding;

/** One test per CallbackDispatcher job (W1-W8); app targets are hosted the way the app holds them. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CallbackDispatcherTest {
    ActivityController<FragmentActivity> controller;

    FragmentActivity activity() {
        controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        FrameLayout root = new FrameLayout(controller.get());
        root.setId(R.id.container);
        controller.get().setContentView(root);
        return controller.get();
    }

    <F extends Fragment> F host(F fragment) {
        activity().getSupportFragmentManager().beginTransaction().add(R.id.container, fragment).commit();
        return fragment;
    }

    /** Runs the main looper until the condition holds (background work posts back to it). */
    public static void until(BooleanSupplier condition) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 10_000; !condition.getAsBoolean(); Thread.sleep(10)) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    public static Song song(long id, String title) {
        return new Song(id, title, 1, 2001, 180_000, "/music/" + title + ".mp3", 7, "Album", 3, "Artist", "Artist");
    }

    static Artist artist(long id) {
        return new Artist(id, Collections.singletonList(new Album(9, Collections.singletonList(song(1, "One")))));
    }

    public static File png() throws IOException {
        File file = File.createTempFile("artist", ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(7, 5, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    final List<Song> songs = Arrays.asList(song(1, "One"), song(2, "Two"));

    // W1 song lists

    @Test
    public void playlistEntitiesBecomeSongsInOrder() {
        SongAdapter adapter = new SongAdapter(activity(), Collections.emptyList());
        new CallbackDispatcher(adapter, 8).o(Arrays.asList(new SongEntity(5, songs.get(1)), new SongEntity(5, songs.get(0))));
        assertEquals(Arrays.asList(songs.get(1), songs.get(0)), adapter.getDataSet());
    }

    @Test
    public void searchResultsFillTheSearchList() {
        SearchFragment fragment = host(new SearchFragment());
        new CallbackDispatcher(fragment, 12).o(Arrays.asList("Songs", songs.get(0)));
        assertEquals(2, fragment.get_binding().getRecyclerView().getAdapter().getItemCount());
    }

    @Test
    public void songsFragmentTakesTheSongsAndSkipsWithoutAdapter() {
        SongsFragment fragment = host(new SongsFragment());
        new CallbackDispatcher(fragment, 0).o(songs);
        assertEquals(2, fragment.getAdapter().getItemCount());
        controller.destroy();
        new CallbackDispatcher(fragment, 0).o(songs);
        assertNull(fragment.getAdapter());
    }

    // W2 artist images

    @Test
    public void fullPlayerShowsTheCustomImageOnlyWhenOneIsSet() throws Exception {
        FullPlayerFragment fragment = host(new FullPlayerFragment());
        ImageView image = fragment.get_binding().getArtistImage();
        Artist artist = artist(5);
        new CallbackDispatcher(fragment, 9).o(artist);
        assertEquals(48, ((BitmapDrawable) image.getDrawable()).getBitmap().getWidth());

        CustomArtistImageUtil.getInstance(fragment.requireContext()).setCustomArtistImage(artist, new FileInputStream(png()));
        new CallbackDispatcher(fragment, 9).o(artist);
        assertEquals(7, ((BitmapDrawable) image.getDrawable()).getBitmap().getWidth());

        image.setImageDrawable(null);
        new CallbackDispatcher(fragment, 9).o(artist(-1));
        assertNull(image.getDrawable());
    }

    // W3 settings

    @Test
    public void equalizerPreferenceOpensTheSystemEqualizer() {
        AudioSettings fragment = host(new AudioSettings());
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = "fx";
        info.activityInfo.name = "fx.Equalizer";
        Intent equalizer = new Intent(AudioEffect.ACTION_DISPLAY_AUDIO_EFFECT_CONTROL_PANEL);
        shadowOf(fragment.requireContext().getPackageManager()).addResolveInfoForIntent(equalizer, info);
        fragment.<Preference>findPreference("equalizer").performClick();
        Intent started = shadowOf(fragment.requireActivity()).getNextStartedActivity();
        assertEquals(equalizer.getAction(), started.getAction());
        assertEquals(AudioEffect.CONTENT_TYPE_MUSIC, started.getIntExtra(AudioEffect.EXTRA_CONTENT_TYPE, -1));
    }

    @Test
    public void classicNotificationIsStoredBeforeTheRefresh() {
        NotificationSettingsFragment fragment = host(new NotificationSettingsFragment());
        Preference colored = fragment.findPreference("colored_notification");
        assertFalse(colored.isEnabled());
        fragment.<Preference>findPreference("classic_notification").change(true);
        assertTrue(AlbumCoverController.preferences.getBoolean("classic_notification", false));
        assertTrue(colored.isEnabled());
    }

    @Test
    public void otherSettingShowsTheValueAndRecreatesTheActivity() {
        OtherSettingsFragment fragment = host(new OtherSettingsFragment());
        Activity before = controller.get();
        Preference language = fragment.findPreference("language_name");
        language.change("de");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("de", language.getSummary().toString());
        assertNotSame(before, controller.get());
        assertThrows(NullPointerException.class, () -> new CallbackDispatcher(fragment, 15).l(language, null));
    }

    @Test
    public void desaturatedColorGoesToBothPreferenceFiles() {
        ThemeSettingsFragment fragment = host(new ThemeSettingsFragment());
        Activity before = controller.get();
        fragment.<Preference>findPreference("desaturated_color").change(true);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(before.getSharedPreferences("[[kabouzeid_app-theme-helper]]", 0).getBoolean("desaturated_color", false));
        assertTrue(AlbumCoverController.preferences.getBoolean("desaturated_color", false));
        assertNotSame(before, controller.get());
    }

    // W4 preview sheet: URL -> StreamLoadTask -> StreamInfo -> player and views

    PreviewDialogFragment preview(String videoId) {
        PreviewDialogFragment fragment = new PreviewDialogFragment();
        Bundle args = new Bundle();
        args.putString(PreviewDialogFragment.EXTRA_URL, "https://www.youtube.com/watch?v=" + videoId);
        fragment.setArguments(args);
        fragment.show(activity().getSupportFragmentManager(), "preview");
        return fragment;
    }

    @Test
    public void m4aStreamIsPlayedAndTheSheetFilled() throws Exception {
        PreviewDialogFragment fragment = preview("aaaaaaaaa01");
        until(() -> fragment.getStreamInfo() != null);
        NowPlayingBinding binding = fragment.get_binding();
        // WEBMA is skipped; the M4A stream goes to the player, which is prepared (state 2)
        assertEquals(1, fragment.getListOfAudioBytesToShow().size());
        j_2 player = fragment.getPlayer();
        s9.v.a_2 sent = ((s9.v) player.k_3.z).sent.get(0);
        assertEquals(17, sent.what);
        assertEquals(Uri.parse("http://127.0.0.1:8089/audio/aaaaaaaaa01.m4a"), ((l_2.a_2) sent.obj).a.get(0).a.F.b);
        assertEquals(1, player.o.size());
        assertEquals(2, player.d0.e);

        DefaultTimeBar timeBar = binding.progressSlider.findViewById(R.id.exo_progress);
        assertEquals(m5.c.a.a(fragment.requireContext()), timeBar.getPlayedColor());
        assertEquals("Summer Rain", binding.titleText.getText().toString());
        assertEquals("3:34", binding.detailText.getText().toString());
        assertEquals(View.GONE, binding.playerControls.getVisibility());
        assertEquals(View.VISIBLE, binding.container.getVisibility());
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, BottomSheetBehavior.from(binding.downloadButton).getState());
        binding.artworkImage.performClick();
        assertTrue(player.playWhenReady);
    }

    @Test
    public void streamWithoutM4aClosesThePreview() throws Exception {
        PreviewDialogFragment fragment = preview("aaaaaaaaa06");
        until(() -> !fragment.isAdded());
        assertTrue(fragment.getListOfAudioBytesToShow().isEmpty());
        assertFalse(fragment.getDialog().isShowing());
    }

    // W5 chart: ChartTask against the local chart host

    @Test
    public void trendingChartIsShown() throws Exception {
        String realHost = api.ApiState.Keys.chartsUrl;
        try (charts.ChartServer server = charts.ChartServer.start(0)) {
            api.ApiState.Keys.chartsUrl = server.baseUrl();
            AlbumCoverController.preferences.edit().putString("default_country", "TR").commit();
            ChartFragment fragment = host(new ChartFragment());
            until(() -> fragment.getProgressIndicator().getVisibility() == View.GONE);
            List<String> titles = new ArrayList<>();
            for (ChartInfo info : fragment.getCharts()) titles.add(info.getTitle());
            assertEquals(Arrays.asList("Gece Yarisi", "Radio Waves"), titles);
            assertEquals(2, fragment.getRecyclerView().getAdapter().getItemCount());
        } finally {
            api.ApiState.Keys.chartsUrl = realHost;
        }
    }

    // W6 activity results and screen hooks

    @Test
    public void backupIsWrittenToTheChosenDocument() throws Exception {
        BackupFragment fragment = host(new BackupFragment());
        AlbumCoverController.preferences.edit().putBoolean("classic_notification", true).commit();
        Uri document = Uri.parse("content://documents/backup.json");
        ByteArrayOutputStream written = new ByteArrayOutputStream();
        shadowOf(fragment.requireContext().getContentResolver()).registerOutputStream(document, written);
        new CallbackDispatcher(fragment, 0).a(document);
        assertTrue(new JSONObject(written.toString()).getBoolean("classic_notification"));
        new CallbackDispatcher(fragment, 0).a(null);
    }

    @Test
    public void reviewPromptStopsOnlyAfterASuccessfulFlow() {
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("review", 0);
        zb.h_2<Object> failed = new zb.h_2<>(), done = new zb.h_2<>();
        failed.c(new IllegalStateException("no review"));
        new CallbackDispatcher(prefs.edit(), 0).f(failed.b);
        assertFalse(prefs.contains("do_not_show_again"));
        done.d(null);
        new CallbackDispatcher(prefs.edit(), 0).f(done.b);
        assertTrue(prefs.getBoolean("do_not_show_again", false));
    }

    @Test
    public void panelTakesTheNewColour() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        new CallbackDispatcher(activity, 2).o(0xFF336699);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(0xFF336699, activity.getShownColor());
    }

    @Test
    public void navigationBarHeightBecomesTheBottomPadding() {
        GradientPlayerFragment fragment = host(new GradientPlayerFragment());
        View view = fragment.requireView();
        view.setPadding(5, 6, 7, 0);
        view.dispatchApplyWindowInsets(new WindowInsets.Builder()
                .setInsets(WindowInsets.Type.navigationBars(), Insets.of(0, 0, 0, 48)).build());
        assertEquals(48, fragment.getBottomInset());
        assertEquals(Arrays.asList(5, 6, 7, 48), Arrays.asList(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), view.getPaddingBottom()));
    }

    // W7 ExoPlayer internals

    static final class Listener implements v.c, x7.b_2 {
        final List<Object> calls = new ArrayList<>();
        @Override public void r(List<?> cues) { calls.add(cues); }
        @Override public void U(v.b_2 events) { calls.add(events.a.a[0]); }
        @Override public void onVolumeChanged(float volume) { calls.add(volume); }
        @Override public void o0() { calls.add("released"); }
    }

    @Test
    public void listenerEventsReachTheListener() {
        Listener listener = new Listener();
        List<String> cues = Collections.singletonList("line");
        new CallbackDispatcher(cues, 22).b(listener);
        new CallbackDispatcher(cues, 0).b(listener);
        assertEquals(Arrays.asList(cues, "released"), listener.calls);
    }

    @Test
    public void playerEventsEndWithTheIterationFinishedEvent() {
        j_2 player = new j_2(new w7.l_2(RuntimeEnvironment.getApplication()));
        Listener listener = new Listener();
        player.l.a.add(listener);
        player.l.c(22, new w7.q_2(0.5f));
        assertEquals(Arrays.asList(0.5f, 22), listener.calls);
    }

    @Test
    public void codecScoreIsOneZeroOrMinusOne() {
        CallbackDispatcher score = new CallbackDispatcher(new m_2("audio/mp4a-latm"), 0);
        assertEquals(1, score.h(new com.google.android.exoplayer2.mediacodec.d_2("c2.aac", "audio/mp4a-latm")));
        assertEquals(0, score.h(new com.google.android.exoplayer2.mediacodec.d_2("c2.opus", "audio/opus")));
        assertEquals(-1, score.h(new com.google.android.exoplayer2.mediacodec.d_2("c2.broken", "audio/mp4a-latm") {
            @Override public boolean e(m_2 f) throws MediaCodecUtil.DecoderQueryException {
                throw new MediaCodecUtil.DecoderQueryException(new IllegalStateException());
            }
        }));
    }

    // W8 Firebase / Tasks / Rx 2 internals

    @Test
    public void failureReachesTheTaskAsAnException() {
        zb.h_2<Object> io = new zb.h_2<>(), fatal = new zb.h_2<>();
        IOException error = new IOException("offline");
        assertSame(vi.b_2.a, new CallbackDispatcher(io, 0).apply(error));
        assertSame(error, io.b.l());
        AssertionError notAnException = new AssertionError("boom");
        new CallbackDispatcher(fatal, 0).apply(notAnException);
        assertSame(notAnException, ((RuntimeException) fatal.b.l()).getCause());
    }

    @Test
    public void impressionActionMarksTheMessageImpressed() {
        messaging.DisplayCallbacks callbacks = new messaging.DisplayCallbacks(null, new inapp.InAppMessage("c1", false));
        new CallbackDispatcher(callbacks, 0).run();
        assertTrue(callbacks.impressed);
    }

    @Test
    public void campaignPassesOnlyStrictlyInsideItsWindow() {
        hf.c0_2 manager = new hf.c0_2();
        CallbackDispatcher filter = new CallbackDispatcher(manager, 0);
        ThickContent vanilla = new ThickContent(PayloadCase.VANILLA_PAYLOAD, new Payload("v", 100, 200), false);
        ThickContent experiment = new ThickContent(PayloadCase.EXPERIMENTAL_PAYLOAD, new Payload("e", 100, 200), false);
        ThickContent none = new ThickContent(PayloadCase.PAYLOAD_NOT_SET, null, false);
        manager.d = () -> 150;
        assertTrue(filter.test(vanilla) && filter.test(experiment));
        assertFalse(filter.test(none));
        manager.d = () -> 100;
        assertFalse(filter.test(vanilla));
        manager.d = () -> 200;
        assertFalse(filter.test(experiment));
        manager.k.b = true;
        assertTrue(filter.test(none));
    }

    @Test
    public void everyActiveContextIsScheduledOnce() {
        List<Object> scheduled = new ArrayList<>();
        r7.i_2 initializer = new r7.i_2(() -> Arrays.asList("a", "b"), (context, attempt) -> scheduled.add(context + "#" + attempt));
        assertNull(new CallbackDispatcher(initializer, 0).d());
        assertEquals(Arrays.asList("a#1", "b#1"), scheduled);
    }

    @Test
    public void breadcrumbHandlerIsKeptUntilAnalyticsArrives() {
        be.a_2 proxy = new be.a_2();
        ee.a_2<Object> handler = new ee.a_2<Object>() {};
        new CallbackDispatcher(proxy, 0).e(handler);
        assertEquals(Collections.singletonList(handler), proxy.d);
        List<Object> registered = new ArrayList<>();
        proxy.c = registered::add;
        new CallbackDispatcher(proxy, 0).e(handler);
        assertEquals(1, proxy.d.size());
        assertEquals(Collections.singletonList(handler), registered);
    }
}
