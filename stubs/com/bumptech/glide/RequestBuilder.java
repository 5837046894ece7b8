// Stands in for Glide's com.bumptech.glide.RequestBuilder: decodes its model (Uri, File, Bitmap,
// String path/URI/URL, GlideUrl) on a worker thread, applies the transformations in order, and sets
// the result into the ImageView on the main thread. A failed load leaves the view unchanged.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class RequestBuilder<TranscodeType> {
    private final Context context;
    private final Object model;
    private final List<Transformation<Bitmap>> transformations = new ArrayList<>();

    RequestBuilder(Context context, Object model) {
        this.context = context;
        this.model = model;
    }

    @SafeVarargs
    public final RequestBuilder<TranscodeType> transform(Transformation<Bitmap>... transformations) {
        this.transformations.clear();
        this.transformations.addAll(Arrays.asList(transformations));
        return this;
    }

    /**
     * Only the transformations are taken from the options; placeholders, cache strategy and other
     * settings are ignored, whereas Glide applies them all.
     */
    public RequestBuilder<TranscodeType> apply(RequestOptions options) {
        if (!options.getTransformations().isEmpty()) {
            transformations.clear();
            transformations.addAll(options.getTransformations());
        }
        return this;
    }

    /**
     * Unlike Glide, there is no main-thread check and no cancelling of an earlier load into this
     * view, so two loads may finish in either order.
     */
    public void into(ImageView view) {
        Handler ui = new Handler(Looper.getMainLooper());
        // The size is read once, so an unlaid-out view gives 0 and the bitmap's own size is used;
        // Glide waits for layout.
        int width = view.getWidth();
        int height = view.getHeight();
        List<Transformation<Bitmap>> steps = new ArrayList<>(transformations);
        Glide.LOADER.execute(() -> {
            Bitmap bitmap;
            try {
                bitmap = decode();
            } catch (IOException | RuntimeException e) {
                return;
            }
            if (bitmap == null) return;
            for (Transformation<Bitmap> step : steps) {
                bitmap = step.transform(context, bitmap,
                        width > 0 ? width : bitmap.getWidth(), height > 0 ? height : bitmap.getHeight());
            }
            Bitmap result = bitmap;
            ui.post(() -> view.setImageBitmap(result));
        });
    }

    private Bitmap decode() throws IOException {
        if (model instanceof Bitmap) {
            return (Bitmap) model;
        }
        if (model instanceof File) {
            return BitmapFactory.decodeFile(((File) model).getPath());
        }
        if (model instanceof GlideUrl) {
            return fetch(((GlideUrl) model).toURL(), ((GlideUrl) model).getHeaders());
        }
        if (model instanceof Uri) {
            return decodeUri((Uri) model);
        }
        if (model instanceof String) {
            String s = (String) model;
            if (s.startsWith("http://") || s.startsWith("https://")) {
                return fetch(new URL(s), null);
            }
            Uri uri = Uri.parse(s);
            return uri.getScheme() == null ? BitmapFactory.decodeFile(s) : decodeUri(uri);
        }
        return null;
    }

    private Bitmap decodeUri(Uri uri) throws IOException {
        String scheme = uri.getScheme();
        if ("http".equals(scheme) || "https".equals(scheme)) {
            return fetch(new URL(uri.toString()), null);
        }
        if (scheme == null || "file".equals(scheme)) {
            return BitmapFactory.decodeFile(uri.getPath());
        }
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            return in == null ? null : BitmapFactory.decodeStream(in);
        }
    }

    private static Bitmap fetch(URL url, Map<String, String> headers) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        try {
            if (headers != null) {
                for (Map.Entry<String, String> header : headers.entrySet()) {
                    connection.setRequestProperty(header.getKey(), header.getValue());
                }
            }
            if (connection.getResponseCode() / 100 != 2) {
                return null;
            }
            try (InputStream in = connection.getInputStream()) {
                return BitmapFactory.decodeStream(in);
            }
        } finally {
            connection.disconnect();
        }
    }
}
