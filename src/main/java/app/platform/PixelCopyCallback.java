package app.platform;

import android.graphics.Bitmap;
import android.view.PixelCopy;

import kotlin.jvm.functions.Function1;

/** Hands the copied bitmap to the capture listener, or null when the copy failed. */
public final class PixelCopyCallback implements PixelCopy.OnPixelCopyFinishedListener {
    public final Function1 listener;
    public final Bitmap bitmap;

    public PixelCopyCallback(Function1 listener, Bitmap bitmap) {
        this.listener = listener;
        this.bitmap = bitmap;
    }

    @Override
    public void onPixelCopyFinished(int copyResult) {
        listener.invoke(copyResult == PixelCopy.SUCCESS ? bitmap : null);
    }
}
