// Plain declaration for a library internal used only by an unconstructed kind of app.dispatch.CallbackDispatcher (Crashlytics).
package sessionlog;

public class SessionLogs {
    public SessionLogs(Object fileStore) {
    }
}
