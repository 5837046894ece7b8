// Plain declaration for a library internal used only by an unconstructed kind of app.dispatch.TaskRunnable (WorkManager).
package constraints;

public class ConstraintController {
    public Object currentValue;
    public Object callback;

    public void notifyCallback(Object callback, Object state) {
    }
}
