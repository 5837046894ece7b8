// Plain declaration for a library internal used only by an unconstructed kind of app.dispatch.CallbackDispatcher (Firebase Sessions).
package sessions;

public class SessionEvents {
    public static final Encoder SESSION_EVENT_ENCODER = new Encoder();

    public static class Encoder {
        public String encode(Object event) {
            return null;
        }
    }
}
