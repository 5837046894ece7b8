// Plain declaration for a library internal used only by an unconstructed kind of app.dispatch.TaskRunnable (WorkManager).
package workexec;

public class OrderedExecutor {
    public void scheduleNext() {
    }
}
