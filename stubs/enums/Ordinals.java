// Plain declaration for a library internal used only by an unconstructed kind of app.dispatch.DispatchTask (Firebase App Check).
package enums;

public final class Ordinals {
    public static int toIndex(int ordinal) {
        return ordinal - 1;
    }
}
