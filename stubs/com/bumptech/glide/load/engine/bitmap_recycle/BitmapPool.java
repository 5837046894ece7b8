// Stands in for Glide's com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool. The stand-in
// pools nothing: get makes a new bitmap.
package com.bumptech.glide.load.engine.bitmap_recycle;

import android.graphics.Bitmap;

public interface BitmapPool {
    Bitmap get(int width, int height, Bitmap.Config config);
}
