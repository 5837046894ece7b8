// Plain declaration for a library internal used only by an unconstructed kind of app.dispatch.TaskRunnable (WorkManager).
package androidx.work.impl.workers;

import workfutures.ResultFuture;

public class ConstraintTrackingWorker {
    public final Object i = new Object();
    public boolean j;
    public ResultFuture k_2;
}
