// Plain declaration for a library internal used only by an unconstructed kind of app.dispatch.TaskRunnable (Mobile Ads).
package app.dispatch;

import android.content.SharedPreferences;

public class PreferenceStore {
    public final Object lock = new Object();
    public SharedPreferences.Editor editor;

    public void ensureLoaded() {
    }
}
