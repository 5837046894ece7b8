// Stands in for otaliastudios CameraView's com.otaliastudios.cameraview.size.Size.
package com.otaliastudios.cameraview.size;

/**
 * No equals here, unlike the real Size.
 */
public class Size {
    private final int width;
    private final int height;

    public Size(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    @Override
    public String toString() {
        return width + "x" + height;
    }
}
