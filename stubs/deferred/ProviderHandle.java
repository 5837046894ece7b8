// Plain declaration for a library internal used only by an unconstructed kind of app.dispatch.CallbackDispatcher (Firebase components).
package deferred;

public interface ProviderHandle {
    Object get();
}
