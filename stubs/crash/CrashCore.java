// Plain declaration for a library internal used only by an unconstructed kind of app.dispatch.CallbackDispatcher (Crashlytics).
package crash;

import android.content.Context;
import com.google.android.gms.internal.ads.BO;
import com.google.android.gms.internal.clearcut.c_2;
import events.EventReceiver;
import files.FileStore;
import java.util.concurrent.ExecutorService;
import nativecrash.NativeComponentProxy;
import wrappers.ValueHolder;

/**
 * Declares fields only: the constructor ignores all ten arguments, so each field stays null or
 * false until assigned.
 */
public class CrashCore {
    public Context context;
    public ExecutorService worker;
    public ExecutorService executor;
    public FileStore fileStore;
    public InstallIds installIds;
    public ValueHolder featureHolder;
    public Object reportSettings;
    public SessionListener sessionListener;
    public BO dataCollection;
    public c_2 crashMarker;
    public c_2 initMarker;
    public NativeComponentProxy nativeProxy;
    public EventReceiver analyticsReceiver;
    public CrashController controller;
    public boolean didCrashOnPreviousExecution;

    public CrashCore(Object app, Object installIds, Object nativeProxy, Object dataCollection, Object breadcrumbReceiver, Object analyticsReceiver, Object fileStore, Object executor, Object sessionListener, Object featureHolder) {
    }
}
