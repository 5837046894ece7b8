// Stands in for Glide's com.bumptech.glide.load.Transformation. The stand-in passes the decoded
// resource itself (a Bitmap) rather than a Resource wrapper.
package com.bumptech.glide.load;

import android.content.Context;

public interface Transformation<T> {
    T transform(Context context, T resource, int outWidth, int outHeight);
}
