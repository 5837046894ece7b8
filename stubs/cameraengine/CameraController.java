// Plain declaration for a library internal used only by an unconstructed kind of app.dispatch.TaskRunnable (CameraView).
package cameraengine;

import camerakit.CameraError;
import camerakit.CameraLogger;

public class CameraController {
    public static final CameraLogger logger = new CameraLogger();
    public Callback callback;

    public void destroy(int depth, boolean unrecoverably) {
    }

    public interface Callback {
        void dispatchError(CameraError error);
    }
}
