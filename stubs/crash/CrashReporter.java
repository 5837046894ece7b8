// Plain declaration for a library internal used only by an unconstructed kind of app.measurement.MultiTask (Crashlytics).
package crash;

import model.Payload;

public class CrashReporter {
    public static Object submit(CrashReporter reporter, Payload payload) {
        return null;
    }
}
