// Plain declaration for a library internal used only by an unconstructed kind of app.measurement.MultiTask (Crashlytics).
package files;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FilePaths {
    public Object sessionsDir;
    public Object reportsDir;
    public Object nativeDir;

    public static List toList(Object[] values) {
        return values == null ? new ArrayList() : Arrays.asList(values);
    }
}
