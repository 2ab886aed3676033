/*
 * Guards a named resource with two locks: an in-process ReentrantLock shared by every helper built
 * for the same file path, and an optional OS file lock on "<name>.lck" in dir. Call lock and then
 * unlock from the same thread. Passing false to lock takes only the in-process lock.
 */
package lock;

import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.util.HashMap;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import strings.StringUtils;

public final class FileLockHelper {
    public final Lock lock;
    public final File lockFile;
    public final boolean exclusive;
    public FileChannel channel;

    /**
     * Keyed by the lock file's absolute path; entries are only ever added to it.
     */
    public static final HashMap LOCKS = new HashMap<>();

    public FileLockHelper(String name, File dir, boolean exclusive) {
        super();
        // The lock file is named after name plus ".lck" inside dir.
        String fileName = StringUtils.concat(name, ".lck");
        this.lockFile = new File(dir, fileName);
        String absPath = this.lockFile.getAbsolutePath();
        final java.util.HashMap locksByPath;
        // Synchronizing on the map ensures that two helpers created at once for the same path
        // share one ReentrantLock.
        synchronized (locksByPath = LOCKS) {
            Lock lock = (Lock) locksByPath.get(absPath);
            if (lock == null) {
                lock = new ReentrantLock();
                locksByPath.put(absPath, lock);
            }
            this.lock = lock;
            this.exclusive = exclusive;
        }

    }

    public final void lock(boolean blocking) {
        // The in-process lock is taken first so that threads of this process queue here, because
        // FileChannel.lock throws OverlappingFileLockException if the same JVM already holds the
        // file lock.
        this.lock.lock();
        if (blocking) {
            try {
                File parentFile = this.lockFile.getParentFile();
                if (parentFile != null) {
                    parentFile.mkdirs();
                }

                // FileOutputStream creates the file if it is missing and truncates it, and its
                // contents are never used.
                FileChannel fileChannel = (new FileOutputStream(this.lockFile)).getChannel();
                this.channel = fileChannel;
                // This blocks until any other process holding the lock on this file lets it go.
                fileChannel.lock();
            } catch (IOException e) {
                // If the file lock fails, the in-process lock stays held, so unlock() must still
                // be called. A channel already opened is closed here.
                if (this.channel != null) {
                    try {
                        this.channel.close();
                    } catch (IOException ignored) {
                    }
                }
                this.channel = null;
                Log.w("SupportSQLiteLock", "Unable to grab file lock.", e);
            }

        }
    }

    public final void unlock() {
        FileChannel channel = this.channel;
        if (channel != null) {
            try {
                // Closing the channel also releases the file lock taken on it.
                channel.close();
            } catch (IOException ignored) {
            }
        }

        // ReentrantLock.unlock throws IllegalMonitorStateException if the calling thread does not
        // hold the lock.
        this.lock.unlock();
    }
}
