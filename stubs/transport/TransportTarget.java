// Plain declaration for a library internal used only by an unconstructed kind of app.dispatch.CallbackDispatcher (datatransport).
package transport;

public class TransportTarget {
}
