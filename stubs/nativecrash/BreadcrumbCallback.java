// Plain declaration for a library internal used only by an unconstructed kind of app.dispatch.CallbackDispatcher (Crashlytics).
package nativecrash;

public class BreadcrumbCallback {
    public BreadcrumbCallback(Object bridge, int kind) {
    }
}
