// Plain declaration for a library internal used only by an unconstructed kind of app.facescore.listeners.MultiCallbackHandler (Firebase components).
package components;

public interface InstanceFactory {
    Object create(DependencyContainer container);
}
