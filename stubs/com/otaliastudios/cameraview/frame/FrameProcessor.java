// Stands in for otaliastudios CameraView's com.otaliastudios.cameraview.frame.FrameProcessor.
package com.otaliastudios.cameraview.frame;

public interface FrameProcessor {
    void process(Frame frame);
}
