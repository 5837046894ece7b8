// Plain declaration for a library internal used only by an unconstructed kind of app.dispatch.TaskRunnable (WorkManager).
package workscheduling;

import workmodel.WorkItem;

public class DelayedScheduler {
    public Delegate delegate;

    public interface Delegate {
        void schedule(WorkItem... items);
    }
}
