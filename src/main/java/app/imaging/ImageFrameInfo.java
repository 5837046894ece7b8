/*
 * Mutable holder of a frame's size, microsecond timestamp and rotation.
 */
package app.imaging;

public final class ImageFrameInfo {
    public int width;
    public int height;
    public long timestampUs;
    public int rotationDegrees;
}
