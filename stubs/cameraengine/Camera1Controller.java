// Plain declaration for a library internal used only by an unconstructed kind of app.dispatch.TaskRunnable (CameraView).
package cameraengine;

import android.hardware.Camera;

public class Camera1Controller extends CameraController {
    public Camera camera;

    public boolean applyHdr(Object parameters, Object hdr) {
        return false;
    }

    public boolean applyWhiteBalance(Object parameters, Object whiteBalance) {
        return false;
    }

    public boolean applyFlash(Object parameters, Object flash) {
        return false;
    }
}
