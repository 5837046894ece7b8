// Plain declaration for a library internal used only by an unconstructed kind of app.dispatch.TaskRunnable (WorkManager).
package workrunner;

public class WorkRunner {
    public WorkSpec workSpec;
    public Object result;

    public void finishWork() {
    }

    public static class WorkSpec {
        public String workerClassName;
    }
}
