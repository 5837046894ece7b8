// Plain declaration for a library internal used only by an unconstructed kind of app.dispatch.TaskRunnable (CameraView).
package cameralisteners;

public interface CameraEventListener {
}
