// Plain declaration for a library internal used only by an unconstructed kind of app.measurement.MultiTask (analytics measurement service).
package common;

public final class Checks {
    public static void notNull(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }
}
