// Plain declaration for a library internal used only by an unconstructed kind of app.dispatch.CallbackDispatcher (Crashlytics).
package crash;

public class SessionIdGenerator {
    public static String lastId;

    public SessionIdGenerator(Object installIds) {
    }
}
