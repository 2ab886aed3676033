// Stand-in for Glide's RequestBuilder: shows the placeholder, then decodes a local model (bitmap, drawable, resource id,
// file, path or content Uri) on the caller's thread; a network URL or a model with no loader fails and shows the placeholder.
package com.bumptech.glide;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import java.io.File;
import java.io.InputStream;
import java.util.concurrent.Executor;

import target.ViewTarget;

public class RequestBuilder<T> {
    protected final Context context;
    protected Object model;
    private Drawable placeholder;
    private int placeholderId;

    public RequestBuilder(Context context) {
        this.context = context;
    }

    public RequestBuilder<T> load(Object model) {
        this.model = model;
        return this;
    }

    /** Also shown when the load fails. */
    public RequestBuilder<T> placeholder(int resId) {
        placeholderId = resId;
        return this;
    }

    /** Also shown when the load fails. */
    public RequestBuilder<T> placeholder(Drawable drawable) {
        placeholder = drawable;
        return this;
    }

    /** The stand-in never animates. */
    public RequestBuilder<T> dontAnimate() {
        return this;
    }

    public ImageView into(ImageView view) {
        Drawable shown = placeholder();
        Object loaded = model instanceof Drawable ? model : decode();
        if (loaded instanceof Drawable) shown = (Drawable) loaded;
        else if (loaded != null) shown = new BitmapDrawable(context.getResources(), (Bitmap) loaded);
        view.setImageDrawable(shown);
        return view;
    }

    /** The loaded resource, or the failed load, goes to the target through the executor. */
    public void into(ViewTarget target, Object listener, RequestBuilder<?> options, Executor executor) {
        Bitmap bitmap = decode();
        if (bitmap != null) {
            Object resource = transcode(bitmap);
            executor.execute(() -> target.showResource(resource));
        } else {
            Drawable error = placeholder();
            executor.execute(() -> target.onLoadFailed(error));
        }
    }

    private Drawable placeholder() {
        return placeholder != null ? placeholder : placeholderId != 0 ? context.getDrawable(placeholderId) : null;
    }

    /** The resource a decoded bitmap is delivered as. */
    protected Object transcode(Bitmap bitmap) {
        return bitmap;
    }

    protected Bitmap decode() {
        return decode(model);
    }

    private Bitmap decode(Object m) {
        try {
            if (m instanceof Bitmap) return (Bitmap) m;
            if (m instanceof Integer) return BitmapFactory.decodeResource(context.getResources(), (Integer) m);
            if (m instanceof File) {
                if (!((File) m).isFile()) return null;
                try (InputStream in = new java.io.FileInputStream((File) m)) {
                    return BitmapFactory.decodeStream(in);
                }
            }
            if (m instanceof String && ((String) m).startsWith("/")) return decode(new File((String) m));
            if (m instanceof String && ((String) m).contains("://")) m = Uri.parse((String) m);
            if (m instanceof Uri) {
                String scheme = ((Uri) m).getScheme();
                if (!ContentResolver.SCHEME_CONTENT.equals(scheme) && !ContentResolver.SCHEME_FILE.equals(scheme)
                        && !ContentResolver.SCHEME_ANDROID_RESOURCE.equals(scheme)) return null;
                try (InputStream in = context.getContentResolver().openInputStream((Uri) m)) {
                    return BitmapFactory.decodeStream(in);
                }
            }
        } catch (Exception e) {
            return null;
        }
        return null;
    }
}
