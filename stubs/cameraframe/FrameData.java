// Plain declaration for a library internal used only by an unconstructed kind of app.dispatch.TaskRunnable (CameraView).
package cameraframe;

public class FrameData {
    public long time;

    public void ensureAlive() {
    }

    public void release() {
    }
}
