// Plain declaration for a library internal used only by an unconstructed kind of app.dispatch.TaskRunnable (Pangle).
package logging;

public final class DebugLog {
    public static void debug(String message) {
    }
}
