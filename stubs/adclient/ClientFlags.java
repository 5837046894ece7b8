// Plain declaration for a library internal used only by an unconstructed kind of app.dispatch.TaskRunnable (Mobile Ads).
package adclient;

public final class ClientFlags {
    public static final ClientFlags instance = new ClientFlags();
    public final java.util.Map<Object, Object> store = new java.util.HashMap<>();
}
