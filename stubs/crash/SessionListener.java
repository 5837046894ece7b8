// Plain declaration for a library internal used only by an unconstructed kind of app.dispatch.CallbackDispatcher (Crashlytics).
package crash;

public class SessionListener {
    public SessionListener(Object dataCollection, Object fileStore) {
    }
}
