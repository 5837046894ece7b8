/*
 * Immutable bundle of one detection request: detector options, timeout in milliseconds, image
 * width, height and rotation, and an ImageFrame.
 */
package app.face;

import image.ImageFrame;

public final class DetectionParams {
    public final DetectorOptions detectorOptions;
    public final ImageFrame frameSize;
    public final int height;
    public final int rotation;
    public final long timeoutMillis;
    public final int width;

    /**
     * Argument order differs from field order: options, timeout, width, height, rotation, then
     * frameSize.
     */
    public DetectionParams(DetectorOptions detectorOptions2, long timeoutMillis2, int width2, int height2, int rotation2, ImageFrame frameSize2) {
        this.detectorOptions = detectorOptions2;
        this.timeoutMillis = timeoutMillis2;
        this.width = width2;
        this.height = height2;
        this.rotation = rotation2;
        this.frameSize = frameSize2;
    }
}
