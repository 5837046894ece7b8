// Plain declaration for a library internal used only by an unconstructed kind of app.measurement.MultiTask (Crashlytics).
package files;

import java.util.List;

public class FileStore {
    public FilePaths paths;
    public java.io.File root;
    public java.io.File dir;
    public java.io.File openSessionsDir;
    public java.io.File reportsDir;
    public java.io.File priorityReportsDir;
    public java.io.File nativeReportsDir;

    public static void ensureDir(java.io.File dir) {
    }

    public static void deleteAll(List files) {
    }
}
