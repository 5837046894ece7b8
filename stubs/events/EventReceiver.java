// Plain declaration for a library internal used only by an unconstructed kind of app.dispatch.CallbackDispatcher (Crashlytics).
package events;

public class EventReceiver {
    public EventReceiver(Object proxy) {
    }
}
