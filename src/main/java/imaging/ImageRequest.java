package imaging;

import android.content.Context;
import android.graphics.Bitmap;

import app.image.cache.CachedBitmap;
import app.ixtatra.player.model.Artist;
import app.ixtatra.player.model.Song;

import com.bumptech.glide.RequestBuilder;
import com.muzzik.apk.R;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import keys.CacheKey;

/** An image request with the app's cover options; a CachedBitmap request keys each bitmap by its model. */
public class ImageRequest<T> extends RequestBuilder<T> {
    private final boolean cachedBitmap;
    public DiskCacheStrategy diskCacheStrategy = DiskCacheStrategy.ALL;

    public ImageRequest(Context context, boolean cachedBitmap) {
        super(context);
        this.cachedBitmap = cachedBitmap;
    }

    @Override
    public ImageRequest<T> load(Object model) {
        super.load(model);
        return this;
    }

    public ImageRequest<T> diskCacheStrategy(DiskCacheStrategy strategy) {
        diskCacheStrategy = strategy;
        return this;
    }

    /** A song's cover: the default album art until it loads or when it fails. */
    public ImageRequest<T> songCoverOptions(Song song) {
        placeholder(R.drawable.default_album_art);
        return this;
    }

    /** An artist's image: the default artist art until it loads or when it fails. */
    public ImageRequest<T> artistImageOptions(Artist artist) {
        placeholder(R.drawable.default_artist_art);
        return this;
    }

    @Override
    protected Object transcode(Bitmap bitmap) {
        return cachedBitmap ? new CachedBitmap(bitmap, new CacheKey(model)) : bitmap;
    }
}
