// Plain declaration for a library internal used only by an unconstructed kind of app.dispatch.TaskRunnable (Mobile Ads).
package app.dispatch;

public class CachedSignals {
    public Object params;
    public Object signals;
    public String body;
}
