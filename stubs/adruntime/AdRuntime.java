// Plain declaration for a library internal used only by an unconstructed kind of app.dispatch.TaskRunnable (Mobile Ads).
package adruntime;

public final class AdRuntime {
    public static final AdRuntime instance = new AdRuntime();
    public final ErrorReporter errorReporter = new ErrorReporter();
    public final Object clock = new Object();

    public static class ErrorReporter {
        public void report(String where, Throwable error) {
        }
    }
}
