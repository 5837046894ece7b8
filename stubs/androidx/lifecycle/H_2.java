// Plain declaration for a library internal used only by an unconstructed kind of app.dispatch.CallbackDispatcher (Crashlytics).
package androidx.lifecycle;

public class H_2 {
    public H_2(Object controller, int kind) {
    }
}
