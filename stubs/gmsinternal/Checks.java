// Plain declaration for a library internal used only by an unconstructed kind of app.dispatch.TaskRunnable (Google Play services).
package gmsinternal;

public final class Checks {
    public static void checkNotNull(Object value) {
    }
}
