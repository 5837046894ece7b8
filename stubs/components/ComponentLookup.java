// Plain declaration for a library internal used only by an unconstructed kind of app.dispatch.CallbackDispatcher (Firebase components).
package components;

public interface ComponentLookup {
    Object get(Class type);

    Object getProvider(Class type);
}
