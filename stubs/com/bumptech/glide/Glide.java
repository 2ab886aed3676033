// Stand-in for Glide's entry point: with(context) gives the request manager whose load(model) starts a request.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.drawable.Drawable;

public final class Glide {
    private final Context context;

    private Glide(Context context) {
        this.context = context;
    }

    public static Glide with(Context context) {
        if (context == null) throw new NullPointerException("You cannot start a load on a null Context");
        return new Glide(context);
    }

    public RequestBuilder<Drawable> load(Object model) {
        return new RequestBuilder<Drawable>(context).load(model);
    }
}
