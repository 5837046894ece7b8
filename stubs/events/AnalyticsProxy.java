// Plain declaration for a library internal used only by an unconstructed kind of app.dispatch.CallbackDispatcher (Crashlytics).
package events;

public class AnalyticsProxy {
    public AnalyticsProxy(Object provider) {
    }
}
