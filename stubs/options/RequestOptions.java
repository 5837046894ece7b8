// Plain declaration for a library internal used only by an unconstructed kind of app.util.AppHelper (Pangle).
package options;

public class RequestOptions {
    public RequestOptions(boolean a, boolean b, boolean c) {
    }
}
