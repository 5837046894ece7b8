// Plain declaration for a library internal used only by an unconstructed kind of app.dispatch.CallbackDispatcher (datatransport).
package rows;

public class RowCallback {
    public RowCallback(Object store, Object map, Object builder, int kind) {
    }
}
