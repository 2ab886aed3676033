/*
 * Launches the app the way the launcher does: it resolves the launch intent's activity class by
 * name, after serving two songs and pointing charts at a local server. It checks that home is
 * shown, the service is bound and the panel is collapsed to the mini player, then saves a PNG of
 * the whole window. NATIVE graphics mode makes the draw produce real pixels.
 */
package app.start;
import static org.junit.Assert.*;
import android.app.Activity;
import android.content.*;
import android.graphics.*;
import android.view.View;
import app.ixtatra.player.helper.MusicPlayerRemote;
import com.muzzik.apk.R;
import java.io.FileOutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartScreenTest {
  @Test
  public void launcherShowsHome() throws Exception {
    // The run talks to the local charts stand-in, never to the real host.
    charts.ChartServer server = charts.ChartServer.start(0);
    api.ApiState.Keys.chartsUrl = server.baseUrl();
    // The host's part: a media store with two songs and the music service to bind.
    Host.serve(Host.song(1, "One", 0, 0), Host.song(2, "Two", 1, 1));
    Context app = RuntimeEnvironment.getApplication();
    Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    Activity a = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch)
        .setup().get();
    View decor = a.getWindow().getDecorView();
    assertTrue(decor.findViewById(R.id.home_songs).isShown());
    assertSame(Host.service, MusicPlayerRemote.musicService);
    View panel = decor.findViewById(R.id.sliding_panel);
    // The panel is moved down by its height minus the mini-player height; for example, 1000 minus
    // 64 gives 936, which leaves only the mini player visible.
    assertEquals(panel.getHeight() - a.getResources().getDimensionPixelSize(R.dimen.mini_player_height), (int) panel.getTranslationY());
    Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
    decor.draw(new Canvas(bitmap));
    // The path is relative to the working directory, and the target directory must already exist
    // for the stream to open.
    try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    server.close();
  }
}
