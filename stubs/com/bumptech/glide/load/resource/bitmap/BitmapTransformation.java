// Stands in for Glide's com.bumptech.glide.load.resource.bitmap.BitmapTransformation: a
// transformation written as transform(pool, bitmap, outWidth, outHeight).
package com.bumptech.glide.load.resource.bitmap;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

public abstract class BitmapTransformation implements Transformation<Bitmap> {
    /**
     * Each get here allocates a new bitmap, whereas Glide's real pool may hand back a recycled
     * one.
     */
    private static final BitmapPool NO_POOL = Bitmap::createBitmap;

    @Override
    public final Bitmap transform(Context context, Bitmap resource, int outWidth, int outHeight) {
        return transform(NO_POOL, resource, outWidth, outHeight);
    }

    protected abstract Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight);
}
