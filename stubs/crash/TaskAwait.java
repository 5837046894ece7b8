// Plain declaration for a library internal used only by an unconstructed kind of app.dispatch.CallbackDispatcher (Crashlytics).
package crash;

public class TaskAwait {
    public static Object await(Object task) {
        return null;
    }
}
