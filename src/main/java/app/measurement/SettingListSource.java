package app.measurement;

/**
 * What the settings list's row clicks need: the holder of the list's items (a Ref.ObjectRef whose
 * element is the list) and the settings activity.
 */
public final class SettingListSource {
    public final Object itemHolder;
    public final boolean flag;
    public final Object activity;
    public final int kind;
    // Read only by unconstructed kinds of app.dispatch.TaskRunnable (CameraView internals).
    public Object cameraView;
    public Object logger;

    public SettingListSource(Object itemHolder, boolean flag, Object activity, int kind) {
        this.itemHolder = itemHolder;
        this.flag = flag;
        this.activity = activity;
        this.kind = kind;
    }
}
