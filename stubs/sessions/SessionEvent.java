// Plain declaration for a library internal used only by an unconstructed kind of app.dispatch.CallbackDispatcher (Firebase Sessions).
package sessions;

public class SessionEvent {
}
