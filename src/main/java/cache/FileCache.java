package cache;

import android.content.Context;

/** Names the app-private JSON file of a cache; reads and writes lock on this object. */
public final class FileCache {
    public final Context context;
    public final String fileName;

    public FileCache(Context context, String fileName) {
        this.context = context;
        this.fileName = fileName;
    }
}
