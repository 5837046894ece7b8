// Stands in for otaliastudios CameraView's com.otaliastudios.cameraview.BitmapCallback.
package com.otaliastudios.cameraview;

import android.graphics.Bitmap;

public interface BitmapCallback {
    void onBitmapReady(Bitmap bitmap);
}
