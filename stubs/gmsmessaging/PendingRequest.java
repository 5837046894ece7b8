// Plain declaration for a library internal used only by an unconstructed kind of app.dispatch.TaskRunnable (Google Play services messaging).
package gmsmessaging;

import common.RequestFailure;

public class PendingRequest {
    public int id;

    public void fail(RequestFailure failure) {
    }
}
