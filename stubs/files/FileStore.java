// Plain declaration for a library internal used only by an unconstructed kind of app.measurement.MultiTask (Crashlytics).
package files;

import java.util.List;

public class FileStore {
    public FilePaths paths;

    public static void deleteAll(List files) {
    }
}
