// Plain declaration for a library internal used only by an unconstructed kind of app.measurement.MultiTask (camera preview).
package camera;

import geometry.PreviewSize;

public class CameraPreview {
    public PreviewSize previewSize;
}
