// Plain declaration for a library internal used only by an unconstructed kind of app.dispatch.TaskRunnable (Google Play services).
package gmsinternal;

import android.os.IBinder;
import gmscommon.ConnectionStatus;

public class ResolveAccountResult {
    public ConnectionStatus status;
    public IBinder accountAccessorBinder;
}
