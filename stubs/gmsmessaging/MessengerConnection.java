// Plain declaration for a library internal used only by an unconstructed kind of app.dispatch.TaskRunnable (Google Play services messaging).
package gmsmessaging;

import android.util.SparseArray;

public class MessengerConnection {
    public final SparseArray<Object> pendingRequests = new SparseArray<>();
    public Object messenger;
    public int state;
    public Client client;

    public void unbindIfIdle() {
    }

    public void fail(int code, String message) {
    }

    public static class Client {
        public Object executor;
    }
}
