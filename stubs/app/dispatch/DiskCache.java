// Plain declaration for a library internal used only by an unconstructed kind of app.dispatch.TaskRunnable (Mobile Ads).
package app.dispatch;

public class DiskCache {
    public PreferenceStore store;

    public boolean isDisabled() {
        return false;
    }
}
