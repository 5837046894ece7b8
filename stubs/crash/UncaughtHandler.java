// Plain declaration for a library internal used only by an unconstructed kind of app.dispatch.CallbackDispatcher (Crashlytics).
package crash;

public class UncaughtHandler implements Thread.UncaughtExceptionHandler {
    public UncaughtHandler(Object listener, Object settings, Object defaultHandler, Object nativeProxy) {
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
    }
}
