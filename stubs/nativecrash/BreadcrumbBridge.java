// Plain declaration for a library internal used only by an unconstructed kind of app.dispatch.CallbackDispatcher (Crashlytics).
package nativecrash;

public class BreadcrumbBridge {
    public BreadcrumbBridge(Object userMetadata) {
    }
}
