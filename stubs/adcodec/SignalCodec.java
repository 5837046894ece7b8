// Plain declaration for a library internal used only by an unconstructed kind of app.dispatch.TaskRunnable (Mobile Ads).
package adcodec;

public final class SignalCodec {
    public static String encode(String body, String key) {
        return "";
    }
}
