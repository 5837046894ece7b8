// Plain declaration for a library internal used only by an unconstructed kind of app.util.AppHelper (Pangle).
package diagnostics;

public final class ImageIntents {
    public static boolean enabled;

    public static void log(String tag, String message) {
    }

    public static void logValues(String tag, String message, Object... values) {
    }
}
