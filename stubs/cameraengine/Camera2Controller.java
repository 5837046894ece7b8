// Plain declaration for a library internal used only by an unconstructed kind of app.dispatch.TaskRunnable (CameraView).
package cameraengine;

public class Camera2Controller extends CameraController {
    public Object requestBuilder;

    public boolean applyHdr(Object builder, Object hdr) {
        return false;
    }

    public boolean applyWhiteBalance(Object builder, Object whiteBalance) {
        return false;
    }

    public void applyRepeatingRequest() {
    }
}
