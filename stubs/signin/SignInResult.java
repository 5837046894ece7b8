// Plain declaration for a library internal used only by an unconstructed kind of app.dispatch.TaskRunnable (Google Play services).
package signin;

import gmscommon.ConnectionStatus;
import gmsinternal.ResolveAccountResult;

public class SignInResult {
    public ConnectionStatus status;
    public ResolveAccountResult response;
}
