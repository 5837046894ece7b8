// Plain declaration for a library internal used only by an unconstructed kind of app.measurement.MultiTask (Crashlytics).
package crash;

import com.google.android.gms.internal.ads.BO;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Declares fields only: both constructors ignore their arguments and record does nothing, so
 * fields keep their initial values until assigned.
 */
public class CrashController {
    public static final ReportFileFilter reportFilter = new ReportFileFilter();
    public BO dataCollection;
    public Executors executors;
    public FileDirs fileDirs;
    public StoreRef storeRef;
    public final TaskCompletionSource deletionTask = new TaskCompletionSource();
    public Object settingsProvider;
    public java.util.concurrent.ExecutorService worker;
    public Object nativeProxy;
    public UncaughtHandler uncaughtHandler;

    public CrashController() {
    }

    public CrashController(Object context, Object worker, Object installIds, Object dataCollection, Object files, Object crashMarker, Object appData, Object userMetadata, Object sessionLogs, Object reportHandler, Object nativeProxy, Object analyticsReceiver, Object sessionListener) {
    }

    public static void record(CrashController controller, String message, Boolean flag) {
    }

    public static class Executors {
        public Object executor;
    }

    public static class FileDirs {
        public Object rootDir;
    }

    public static class StoreRef {
        public Object store;
    }
}
