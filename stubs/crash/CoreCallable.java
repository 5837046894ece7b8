// Plain declaration for a library internal used only by an unconstructed kind of app.dispatch.CallbackDispatcher (Crashlytics).
package crash;

import java.util.concurrent.Callable;

public class CoreCallable implements Callable<Object> {
    public CoreCallable(Object core, int kind) {
    }

    @Override
    public Object call() {
        return null;
    }
}
