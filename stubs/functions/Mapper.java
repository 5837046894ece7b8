// Plain declaration for a library internal used only by an unconstructed kind of app.facescore.listeners.MultiCallbackHandler (AppLovin).
package functions;

public interface Mapper {
    Object apply(Object o);
}
