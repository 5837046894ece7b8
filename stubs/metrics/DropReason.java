// Plain declaration for a library internal used only by an unconstructed kind of app.dispatch.CallbackDispatcher (datatransport).
package metrics;

public enum DropReason {
    MESSAGE_TOO_OLD
}
