// Plain declaration for a library internal used only by an unconstructed kind of app.util.AppHelper (Pangle).
package callbacks;

public class VideoPreloadCallback {
    public VideoPreloadCallback(Object entry, long start, int kind) {
    }
}
