// Plain declaration for a library internal used only by an unconstructed kind of app.dispatch.CallbackDispatcher (Crashlytics).
package events;

public class CrashlyticsHandle {
    public CrashlyticsHandle(Object core) {
    }
}
