// Plain declaration for a library internal used only by an unconstructed kind of app.dispatch.TaskRunnable (Mobile Ads).
package adlog;

public final class AdLog {
    public static boolean isLoggable(int level) {
        return false;
    }
}
