// Plain declaration for a library internal used only by an unconstructed kind of app.dispatch.TaskRunnable (Google Play services).
package gmsconnect;

import gmscommon.ConnectionStatus;

public class ConnectionHelper {
    public Object accountAccessor;
    public Object scopes;
    public boolean connected;
    public Object client;
    public Object apiManager;
    public Object apiKey;

    public void reportFailure(ConnectionStatus status) {
    }
}
