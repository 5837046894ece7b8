// Plain declaration for a library internal used only by an unconstructed kind of app.dispatch.CallbackDispatcher (Firebase Messaging).
package app.dispatch;

import com.google.android.gms.tasks.TaskCompletionSource;

public class PendingResult {
    public final TaskCompletionSource<Object> completion = new TaskCompletionSource<>();
}
