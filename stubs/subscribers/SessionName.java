// Plain declaration for a library internal used only by an unconstructed kind of app.dispatch.CallbackDispatcher (Firebase Sessions).
package subscribers;

public enum SessionName {
    CRASHLYTICS
}
