// Plain declaration for a library internal used only by an unconstructed kind of app.dispatch.CallbackDispatcher (Crashlytics).
package text;

public class Strings {
    public static String concat(String a, String b, String c) {
        return null;
    }
}
