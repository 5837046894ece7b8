/*
 * Supplies an ImageDecoder header callback that asks the decoder for a mutable bitmap, so the
 * decoded image can be changed afterwards. Every branch of the switch runs the same three checks
 * and the same call. The kind value given at construction therefore never changes the outcome; it
 * only picks one of several identical branches.
 */
package app.facescore.listeners;

import android.graphics.ImageDecoder;

import kotlin.jvm.internal.Intrinsics;

public final class MutableImageDecoderListener implements ImageDecoder.OnHeaderDecodedListener {

    /** 呼び出し元を識別する種類ID */
    public final int kind;

    /**
     * Any int is accepted here, because the default branch covers values outside 0 to 4 with the
     * same behaviour.
     */
    public MutableImageDecoderListener(int i) {
        kind = i;
    }

    @Override
    public final void onHeaderDecoded(ImageDecoder imageDecoder, ImageDecoder.ImageInfo imageInfo, ImageDecoder.Source source) {
        switch (kind) {
            case 0: {
                // These not-null checks throw a NullPointerException before the decoder is touched
                // if any of the three callback arguments arrives as null.
                Intrinsics.checkNotNullParameter(imageDecoder, "p0");
                Intrinsics.checkNotNullParameter(imageInfo, "p1");
                Intrinsics.checkNotNullParameter(source, "p2");
                // The mutable flag has to be set inside this header callback, before pixel
                // decoding starts, for it to apply to the bitmap the decoder returns.
                imageDecoder.setMutableRequired(true);
                return;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(imageDecoder, "p0");
                Intrinsics.checkNotNullParameter(imageInfo, "p1");
                Intrinsics.checkNotNullParameter(source, "p2");
                imageDecoder.setMutableRequired(true);
                return;
            }
            case 2: {
                Intrinsics.checkNotNullParameter(imageDecoder, "p0");
                Intrinsics.checkNotNullParameter(imageInfo, "p1");
                Intrinsics.checkNotNullParameter(source, "p2");
                imageDecoder.setMutableRequired(true);
                return;
            }
            case 3: {
                Intrinsics.checkNotNullParameter(imageDecoder, "p0");
                Intrinsics.checkNotNullParameter(imageInfo, "p1");
                Intrinsics.checkNotNullParameter(source, "p2");
                imageDecoder.setMutableRequired(true);
                return;
            }
            case 4: {
                Intrinsics.checkNotNullParameter(imageDecoder, "p0");
                Intrinsics.checkNotNullParameter(imageInfo, "p1");
                Intrinsics.checkNotNullParameter(source, "p2");
                imageDecoder.setMutableRequired(true);
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(imageDecoder, "p0");
                Intrinsics.checkNotNullParameter(imageInfo, "p1");
                Intrinsics.checkNotNullParameter(source, "p2");
                imageDecoder.setMutableRequired(true);
            }
        }
    }
}
