// Plain declaration for a library internal used only by an unconstructed kind of app.dispatch.CallbackDispatcher (Firebase components).
package components;

public class LazyProvider {
    public void whenAvailable(Object callback) {
    }
}
