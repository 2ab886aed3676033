package cache;

/** A cache client and the file it is kept in. */
public final class CacheEntry {
    public final FileCache fileCache;

    public CacheEntry(FileCache fileCache) {
        this.fileCache = fileCache;
    }
}
