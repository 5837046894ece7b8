// Plain declaration for a library internal used only by an unconstructed kind of app.dispatch.CallbackDispatcher (Firebase components).
package components;

public interface FactoryCallback {
    Object create(ComponentLookup lookup);
}
