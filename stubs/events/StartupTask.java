// Plain declaration for a library internal used only by an unconstructed kind of app.dispatch.CallbackDispatcher (Crashlytics).
package events;

import java.util.concurrent.Callable;

public class StartupTask implements Callable<Object> {
    public StartupTask(boolean startInBackground, Object core, Object settings, int kind) {
    }

    @Override
    public Object call() {
        return null;
    }
}
