/*
 * Checks FileLockHelper, which pairs an in-process lock shared by name with a file lock on
 * "<name>.lck" inside a given directory. The first test shows two helpers for one name share a
 * lock object, that lock() creates the file and opens a channel, and that unlock() closes it and
 * frees the lock for another helper. The second shows that when the directory is a plain file, the
 * file lock fails with a log line while the in-process lock is still taken.
 */
package lock;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class FileLockHelperTest {
  @Test
  public void locksInAndAcrossHelpers() throws Exception {
    File dir = Files.createTempDirectory("lock").toFile();
    // The two helpers differ only in the third flag yet share one lock; "sub" does not exist yet,
    // so lock() has to create it.
    FileLockHelper a = new FileLockHelper("db", new File(dir, "sub"), true);
    FileLockHelper b = new FileLockHelper("db", new File(dir, "sub"), false);
    assertSame(a.lock, b.lock);
    a.lock(true);
    assertTrue(new File(dir, "sub/db.lck").exists() && a.channel.isOpen());
    boolean[] free = {true};
    // tryLock runs on a second thread so it cannot take over the lock that a holds on this one.
    Thread other = new Thread(() -> free[0] = b.lock.tryLock());
    other.start();
    other.join();
    assertFalse(free[0]);
    a.unlock();
    assertFalse(a.channel.isOpen());
    assertTrue(b.lock.tryLock());
    b.lock.unlock();
  }

  @Test
  public void fileLockFailureIsLoggedAndInProcessLockHeld() throws Exception {
    // createTempFile gives a regular file, so no lock file can be created beneath it.
    FileLockHelper h = new FileLockHelper("db", File.createTempFile("not", "dir"), true);
    h.lock(true);
    assertNull(h.channel);
    assertEquals("Unable to grab file lock.", ShadowLog.getLogsForTag("SupportSQLiteLock").get(0).msg);
    assertTrue(((java.util.concurrent.locks.ReentrantLock) h.lock).isHeldByCurrentThread());
    h.unlock();
  }
}
