// Plain declaration for a library internal used only by an unconstructed kind of app.dispatch2.TaskRunnable (Google Play services).
package gmsinternal;

import android.os.IBinder;

public class BinderProxy implements AccountAccessor {
    public BinderProxy(IBinder binder, String descriptor, int kind) {
    }
}
