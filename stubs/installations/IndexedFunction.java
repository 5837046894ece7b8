// Plain declaration for a library internal used only by an unconstructed kind of app.dispatch.CallbackDispatcher (datatransport).
package installations;

public class IndexedFunction {
    public IndexedFunction(int kind) {
    }
}
