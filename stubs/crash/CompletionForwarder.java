// Plain declaration for a library internal used only by an unconstructed kind of app.dispatch.CallbackDispatcher (Crashlytics).
package crash;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

public class CompletionForwarder implements Continuation<Object, Object> {
    public CompletionForwarder(Object source, int kind) {
    }

    @Override
    public Object then(Task<Object> task) {
        return null;
    }
}
