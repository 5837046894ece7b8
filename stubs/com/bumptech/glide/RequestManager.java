// Stands in for Glide's com.bumptech.glide.RequestManager: starts image requests for a context.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import java.io.File;

public class RequestManager {
    private final Context context;

    RequestManager(Context context) {
        this.context = context;
    }

    public RequestBuilder<Drawable> load(Uri uri) {
        return new RequestBuilder<>(context, uri);
    }

    public RequestBuilder<Drawable> load(File file) {
        return new RequestBuilder<>(context, file);
    }

    public RequestBuilder<Drawable> load(Bitmap bitmap) {
        return new RequestBuilder<>(context, bitmap);
    }

    public RequestBuilder<Drawable> load(String string) {
        return new RequestBuilder<>(context, string);
    }

    /** Any other model: a GlideUrl (URL with headers), or one of the types above. */
    public RequestBuilder<Drawable> load(Object model) {
        return new RequestBuilder<>(context, model);
    }
}
