// Plain declaration for a library internal used only by an unconstructed kind of app.dispatch.DispatchTask (Firebase components).
package components;

public class LazyValue {
    public Object get() {
        return null;
    }
}
