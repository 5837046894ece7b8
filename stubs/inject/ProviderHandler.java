// Plain declaration for a library internal used only by an unconstructed kind of app.dispatch.DispatchTask (Firebase components).
package inject;

public interface ProviderHandler {
    void handle(ValueProvider provider);
}
