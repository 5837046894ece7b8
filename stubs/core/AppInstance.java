// Plain declaration for a library internal used only by an unconstructed kind of app.dispatch.CallbackDispatcher (Firebase).
package core;

import android.content.Context;

public class AppInstance {
    public Context context;
    public Options options;

    public void checkNotDeleted() {
    }

    public static class Options {
        public String applicationId;
    }
}
