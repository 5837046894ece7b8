// Plain declaration for a library internal used only by an unconstructed kind of app.dispatch.TaskRunnable (Google Play services messaging).
package common;

public class RequestFailure extends Exception {
    public RequestFailure(String message, Throwable cause, int code) {
    }
}
