// Plain declaration for a library internal used only by an unconstructed kind of app.dispatch.TaskRunnable (CameraView).
package camerakit;

public class CameraLogger {
    public static void log(int level, Object... parts) {
    }
}
