// Plain declaration for a library internal used only by an unconstructed kind of app.dispatch.CallbackDispatcher (Crashlytics).
package callbacks;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;

public class SettingsContinuation implements SuccessContinuation<Object, Object> {
    public SettingsContinuation(Object controller, int kind) {
    }

    @Override
    public Task<Object> then(Object value) {
        return null;
    }
}
