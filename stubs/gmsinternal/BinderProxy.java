// Plain declaration for a library internal used only by an unconstructed kind of app.dispatch.TaskRunnable (Google Play services).
package gmsinternal;

import android.os.IBinder;

public class BinderProxy implements AccountAccessor {
    public BinderProxy(IBinder binder, String descriptor, int kind) {
    }
}
