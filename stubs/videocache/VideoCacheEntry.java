// Plain declaration for a library internal used only by an unconstructed kind of app.util.AppHelper (Pangle).
package videocache;

import android.content.Context;
import com.bykv.vk.openvk.shy.shy.shy.vve.b_2;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class VideoCacheEntry {
    public boolean loading;
    public final List<Object> listeners = new ArrayList<>();
    public File cacheFile;
    public File partialFile;
    public b_2 info;

    public VideoCacheEntry(Context context, b_2 info) {
        this.info = info;
    }

    public void notifyResult(b_2 info, int code) {
    }
}
