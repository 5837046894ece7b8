// Plain declaration for a library internal used only by an unconstructed kind of app.dispatch.CallbackDispatcher (Firebase).
package mapping;

public interface Mapper {
    Object apply(Object o);
}
