// Stands in for the native face detector that ML Kit's bundled face module
// (ThickFaceDetectorCreator) creates. Plain rule instead of a model: the face is the bounding box
// of the pixels whose colour differs from the frame's border colour (the most common colour along
// the frame's edge); no such pixels, no face. Boxes are given in the upright image, after turning
// the frame by its rotation (0/90/180/270 degrees clockwise), as ML Kit gives them.
package com.google.mlkit.vision.face.bundled.internal;

import android.graphics.Bitmap;
import android.graphics.ImageFormat;
import android.graphics.Rect;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ThickFaceDetector {
    /** Summed per-channel difference above which a pixel counts as not border-coloured. */
    private static final int COLOUR_TOLERANCE = 48;
    private boolean initialized;

    public void initDetector() {
        initialized = true;
    }

    public void close() {
        initialized = false;
    }

    /**
     * Faces in a camera frame. data is NV21 or YV12 (the chroma is read) or any Y-first YUV
     * format (the luma alone is read); width and height are the frame's.
     */
    public List<Rect> detectFaces(byte[] data, int format, int width, int height, int rotation) {
        checkInitialized();
        int[] pixels = new int[width * height];
        int lumaSize = width * height;
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int luma = data[y * width + x] & 0xff;
                int u = 128, v = 128;
                if (format == ImageFormat.NV21) {
                    int i = lumaSize + (y / 2) * width + (x / 2) * 2;
                    v = data[i] & 0xff;
                    u = data[i + 1] & 0xff;
                } else if (format == ImageFormat.YV12) {
                    int chromaSize = (width / 2) * (height / 2);
                    int i = (y / 2) * (width / 2) + x / 2;
                    v = data[lumaSize + i] & 0xff;
                    u = data[lumaSize + chromaSize + i] & 0xff;
                }
                pixels[y * width + x] = (luma << 16) | (u << 8) | v;
            }
        }
        return find(pixels, width, height, rotation);
    }

    /** Faces in a bitmap. */
    public List<Rect> detectFaces(Bitmap bitmap, int rotation) {
        checkInitialized();
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        for (int i = 0; i < pixels.length; i++) {
            pixels[i] &= 0xffffff;
        }
        return find(pixels, width, height, rotation);
    }

    private void checkInitialized() {
        if (!initialized) {
            throw new IllegalStateException("Face detector is not initialized");
        }
    }

    private static List<Rect> find(int[] pixels, int width, int height, int rotation) {
        List<Rect> faces = new ArrayList<>();
        if (width == 0 || height == 0) {
            return faces;
        }
        int border = borderColour(pixels, width, height);
        int left = width, top = height, right = -1, bottom = -1;
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                if (difference(pixels[y * width + x], border) > COLOUR_TOLERANCE) {
                    left = Math.min(left, x);
                    right = Math.max(right, x);
                    top = Math.min(top, y);
                    bottom = Math.max(bottom, y);
                }
            }
        }
        if (right < 0) {
            return faces;
        }
        faces.add(rotate(new Rect(left, top, right + 1, bottom + 1), width, height, rotation));
        return faces;
    }

    private static int borderColour(int[] pixels, int width, int height) {
        Map<Integer, Integer> counts = new HashMap<>();
        int best = pixels[0];
        int bestCount = 0;
        for (int y = 0; y < height; y++) {
            int step = (y == 0 || y == height - 1) ? 1 : Math.max(1, width - 1);
            for (int x = 0; x < width; x += step) {
                int c = pixels[y * width + x];
                int n = counts.merge(c & 0xf8f8f8, 1, Integer::sum);
                if (n > bestCount) {
                    bestCount = n;
                    best = c;
                }
            }
        }
        return best;
    }

    private static int difference(int a, int b) {
        return Math.abs(((a >> 16) & 0xff) - ((b >> 16) & 0xff))
                + Math.abs(((a >> 8) & 0xff) - ((b >> 8) & 0xff))
                + Math.abs((a & 0xff) - (b & 0xff));
    }

    /** The box in the image turned clockwise by rotation degrees. */
    private static Rect rotate(Rect r, int width, int height, int rotation) {
        switch (((rotation % 360) + 360) % 360) {
            case 90:
                return new Rect(height - r.bottom, r.left, height - r.top, r.right);
            case 180:
                return new Rect(width - r.right, height - r.bottom, width - r.left, height - r.top);
            case 270:
                return new Rect(r.top, width - r.right, r.bottom, width - r.left);
            default:
                return r;
        }
    }
}
