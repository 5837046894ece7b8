// Plain declaration for a library internal used only by an unconstructed kind of app.dispatch.TaskRunnable (Mobile Ads).
package adclient;

public class JsonHelper {
    public Object toJson(Object value) {
        return null;
    }
}
