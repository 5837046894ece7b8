// Plain declaration for a library internal used only by an unconstructed kind of app.dispatch.TaskRunnable (Google Play services messaging).
package gmsmessaging;

public class ConnectionTask implements Runnable {
    public ConnectionTask(Object connection, int kind) {
    }

    @Override
    public void run() {
    }
}
