// Plain declaration for a library internal used only by an unconstructed kind of app.dispatch.TaskRunnable (Google Play services tasks).
package listeners;

import com.google.android.gms.tasks.Task;

public interface TaskCompletionListener {
    void onComplete(Task task);
}
