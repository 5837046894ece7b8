// Plain declaration for a library internal used only by an unconstructed kind of app.dispatch.DispatchTask (Firebase executors).
package executors;

import android.os.StrictMode;

public class PriorityThreadFactory {
    public int priority;
    public StrictMode.ThreadPolicy threadPolicy;
}
