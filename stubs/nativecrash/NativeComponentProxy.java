// Plain declaration for a library internal used only by an unconstructed kind of app.dispatch.CallbackDispatcher (Crashlytics).
package nativecrash;

import java.util.concurrent.atomic.AtomicReference;

public class NativeComponentProxy {
    public final AtomicReference<Object> componentRef = new AtomicReference<>();

    public NativeComponentProxy(Object provider) {
    }
}
