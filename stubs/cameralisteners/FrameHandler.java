// Plain declaration for a library internal used only by an unconstructed kind of app.dispatch.TaskRunnable (CameraView).
package cameralisteners;

import cameraframe.FrameData;

public interface FrameHandler {
    void process(FrameData frame);
}
