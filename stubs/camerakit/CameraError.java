// Plain declaration for a library internal used only by an unconstructed kind of app.dispatch.TaskRunnable (CameraView).
package camerakit;

public class CameraError extends RuntimeException {
    public int reason;
}
