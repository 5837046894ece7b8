// Plain declaration for a library internal used only by an unconstructed kind of app.dispatch.DispatchTask (Firebase executors).
package futures;

public class CompletableResult {
    public void complete(Object value) {
    }

    public void fail(Throwable error) {
    }
}
