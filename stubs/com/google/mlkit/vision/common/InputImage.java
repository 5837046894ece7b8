// Stands in for ML Kit's com.google.mlkit.vision.common.InputImage: an image (byte array with its
// format, bitmap or media image) with its size and rotation, as handed to a detector.
package com.google.mlkit.vision.common;

import android.graphics.Bitmap;
import android.media.Image;

public class InputImage {
    public static final int IMAGE_FORMAT_BITMAP = -1;
    public static final int IMAGE_FORMAT_NV21 = 17;
    public static final int IMAGE_FORMAT_YV12 = 842094169;
    public static final int IMAGE_FORMAT_YUV_420_888 = 35;

    private final byte[] byteArray;
    private final Bitmap bitmap;
    private final Image mediaImage;
    private final int width;
    private final int height;
    private final int rotationDegrees;
    private final int format;

    private InputImage(byte[] byteArray, Bitmap bitmap, Image mediaImage, int width, int height, int rotationDegrees, int format) {
        // Any multiple of 90 passes here, such as 360 or -90; ML Kit accepts only 0, 90, 180 and
        // 270.
        if (rotationDegrees % 90 != 0) {
            throw new IllegalArgumentException("Invalid rotation. Only 0, 90, 180, 270 are supported currently.");
        }
        this.byteArray = byteArray;
        this.bitmap = bitmap;
        this.mediaImage = mediaImage;
        this.width = width;
        this.height = height;
        this.rotationDegrees = rotationDegrees;
        this.format = format;
    }

    public static InputImage fromByteArray(byte[] byteArray, int width, int height, int rotationDegrees, int format) {
        if (format != IMAGE_FORMAT_NV21 && format != IMAGE_FORMAT_YV12) {
            throw new IllegalArgumentException("Only IMAGE_FORMAT_NV21 and IMAGE_FORMAT_YV12 are supported");
        }
        return new InputImage(byteArray, null, null, width, height, rotationDegrees, format);
    }

    public static InputImage fromBitmap(Bitmap bitmap, int rotationDegrees) {
        return new InputImage(null, bitmap, null, bitmap.getWidth(), bitmap.getHeight(), rotationDegrees, IMAGE_FORMAT_BITMAP);
    }

    /**
     * The media image's format is taken unchecked here, while ML Kit accepts only JPEG and
     * YUV_420_888 media images.
     */
    public static InputImage fromMediaImage(Image image, int rotationDegrees) {
        return new InputImage(null, null, image, image.getWidth(), image.getHeight(), rotationDegrees, image.getFormat());
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public int getRotationDegrees() {
        return rotationDegrees;
    }

    public int getFormat() {
        return format;
    }

    public byte[] getByteArray() {
        return byteArray;
    }

    public Bitmap getBitmapInternal() {
        return bitmap;
    }

    public Image getMediaImage() {
        return mediaImage;
    }
}
