// Plain declaration for a library internal used only by an unconstructed kind of app.dispatch.DispatchTask (Firebase executors).
package callbacks;

public class FutureCompleter {
    public Object future;
}
