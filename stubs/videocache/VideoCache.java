// Plain declaration for a library internal used only by an unconstructed kind of app.util.AppHelper (Pangle).
package videocache;

import com.bykv.vk.openvk.shy.shy.shy.vve.b_2;
import java.util.concurrent.ConcurrentHashMap;

public final class VideoCache {
    public static final ConcurrentHashMap<String, VideoCacheEntry> entries = new ConcurrentHashMap<>();

    public static void release(b_2 info) {
    }
}
