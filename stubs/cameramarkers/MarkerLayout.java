// Plain declaration for a library internal used only by an unconstructed kind of app.dispatch.TaskRunnable (CameraView).
package cameramarkers;

public class MarkerLayout {
    public final java.util.Map<Object, Object> markers = new java.util.HashMap<>();
}
