// Plain declaration for a library internal used only by an unconstructed kind of app.dispatch.CallbackDispatcher (Crashlytics).
package logs;

public class UserMetadata {
    public UserMetadata(Object sessionId, Object fileStore, Object worker) {
    }
}
