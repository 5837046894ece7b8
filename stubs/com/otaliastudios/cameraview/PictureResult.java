// Stands in for otaliastudios CameraView's com.otaliastudios.cameraview.PictureResult: a JPEG
// picture with its size, rotation and facing; toBitmap decodes it on a worker thread and answers
// on the main thread, as the real one does.
package com.otaliastudios.cameraview;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.Handler;
import android.os.Looper;

import com.otaliastudios.cameraview.controls.Facing;
import com.otaliastudios.cameraview.controls.PictureFormat;
import com.otaliastudios.cameraview.size.Size;

/**
 * Holds a finished picture as the camera delivers it. getFormat always answers JPEG here, whereas
 * the real result reports the format it was taken in, JPEG or DNG.
 */
public class PictureResult {
    private final byte[] data;
    private final Size size;
    private final int rotation;
    private final Facing facing;
    private final boolean snapshot;

    PictureResult(byte[] data, Size size, int rotation, Facing facing, boolean snapshot) {
        this.data = data;
        this.size = size;
        this.rotation = rotation;
        this.facing = facing;
        this.snapshot = snapshot;
    }

    public byte[] getData() {
        return data;
    }

    public Size getSize() {
        return size;
    }

    public int getRotation() {
        return rotation;
    }

    public Facing getFacing() {
        return facing;
    }

    public boolean isSnapshot() {
        return snapshot;
    }

    public PictureFormat getFormat() {
        return PictureFormat.JPEG;
    }

    public void toBitmap(BitmapCallback callback) {
        toBitmap(-1, -1, callback);
    }

    public void toBitmap(int maxWidth, int maxHeight, BitmapCallback callback) {
        Handler ui = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
            if (bitmap != null && rotation != 0) {
                Matrix matrix = new Matrix();
                matrix.postRotate(rotation);
                bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            }
            if (bitmap != null && maxWidth > 0 && maxHeight > 0
                    && (bitmap.getWidth() > maxWidth || bitmap.getHeight() > maxHeight)) {
                float scale = Math.min((float) maxWidth / bitmap.getWidth(), (float) maxHeight / bitmap.getHeight());
                bitmap = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
                        Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
            }
            Bitmap result = bitmap;
            ui.post(() -> callback.onBitmapReady(result));
        }, "PictureResultDecoder").start();
    }
}
