// Plain declaration for a library internal used only by an unconstructed kind of app.dispatch.DispatchTask (Firebase App Check).
package appcheck;

import components.LazyValue;

public class TokenStorage {
    public static int marker;
    public LazyValue preferences;
}
