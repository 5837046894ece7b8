// Plain declaration for a library internal used only by an unconstructed kind of app.dispatch.CallbackDispatcher (Crashlytics).
package misc;

import stacktrace.TrimStrategy;

public class MultiProvider implements TrimStrategy {
    public MultiProvider(int kind) {
    }
}
