// Plain declaration for a library internal used only by an unconstructed kind of app.dispatch.TaskRunnable (Play Billing).
package common;

public interface ResultSink {
    void accept(Object result);
}
