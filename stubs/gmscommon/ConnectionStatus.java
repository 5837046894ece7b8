// Plain declaration for a library internal used only by an unconstructed kind of app.dispatch.TaskRunnable (Google Play services).
package gmscommon;

public class ConnectionStatus {
    public int errorCode;

    public ConnectionStatus(int errorCode, Object resolution, Object message) {
        this.errorCode = errorCode;
    }
}
