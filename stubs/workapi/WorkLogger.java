// Plain declaration for a library internal used only by an unconstructed kind of app.dispatch.TaskRunnable (WorkManager).
package workapi;

public class WorkLogger {
    public static WorkLogger get() {
        return new WorkLogger();
    }

    public void debug() {
    }

    public void error() {
    }

    public void error(Object failure) {
    }

    public void info(Object failure) {
    }
}
