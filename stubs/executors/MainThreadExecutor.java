// Plain declaration for a library internal used only by an unconstructed kind of app.facescore.listeners.MultiCallbackHandler (Firebase executors).
package executors;

public final class MainThreadExecutor {
    public static final MainThreadExecutor INSTANCE = new MainThreadExecutor();
}
