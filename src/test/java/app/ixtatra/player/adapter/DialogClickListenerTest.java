package app.ixtatra.player.adapter;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import app.ixtatra.player.activities.MainActivity;
import app.ixtatra.player.fragments.backup.*;
import java.io.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class DialogClickListenerTest {
  MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
  SharedPreferences prefs = settings.AlbumCoverController.preferences;

  @Test
  public void restoreBackup() {
    prefs.edit().putLong("DOWNLOAD_COUNT", 7).putString("default_country", "Peru").commit();
    BackupFragment backup = new BackupFragment();
    a.getSupportFragmentManager().beginTransaction().add(backup, "backup").commit();
    Uri uri = Uri.parse("content://docs/backup.json");
    ByteArrayOutputStream file = new ByteArrayOutputStream();
    shadowOf(a.getContentResolver()).registerOutputStream(uri, file);
    BackupFragment.onBackupUri(backup, uri);
    shadowOf(a.getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(file.toByteArray()));
    prefs.edit().clear().commit();
    RestoreActivity r = Robolectric.buildActivity(RestoreActivity.class, new Intent(Intent.ACTION_VIEW, uri)).setup().get();
    r.restoreButton.performClick();
    assertEquals(7L, prefs.getLong("DOWNLOAD_COUNT", 0));
    assertEquals("Peru", prefs.getString("default_country", null));
    assertTrue(r.isFinishing());
  }
}
