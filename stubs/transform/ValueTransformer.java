// Plain declaration for a library internal used only by an unconstructed kind of app.dispatch.CallbackDispatcher (datatransport).
package transform;

public interface ValueTransformer {
    Object apply(Object o);
}
