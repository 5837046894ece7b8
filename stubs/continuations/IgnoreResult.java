// Plain declaration for a library internal used only by an unconstructed kind of app.dispatch.CallbackDispatcher (Crashlytics).
package continuations;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

public class IgnoreResult implements Continuation<Object, Object> {
    public IgnoreResult(int kind) {
    }

    @Override
    public Object then(Task<Object> task) {
        return null;
    }
}
