// Plain declaration for a library internal used only by an unconstructed kind of app.dispatch.CallbackDispatcher (Crashlytics).
package jobs;

public class JobRunnable implements Runnable {
    public JobRunnable(Object core, boolean flag, Object settings, int kind) {
    }

    @Override
    public void run() {
    }
}
