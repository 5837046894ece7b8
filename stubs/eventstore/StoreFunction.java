// Plain declaration for a library internal used only by an unconstructed kind of app.dispatch.CallbackDispatcher (datatransport).
package eventstore;

public interface StoreFunction {
    Object apply(Object o);
}
