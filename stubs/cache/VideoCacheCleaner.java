// Plain declaration for a library internal used only by an unconstructed kind of app.util.AppHelper (Pangle).
package cache;

import hooks.CacheListener;

public class VideoCacheCleaner implements CacheListener {
    public void clear() {
    }
}
