// Plain declaration for a library internal used only by an unconstructed kind of app.util.AppHelper (Pangle).
package diagnostics;

import hooks.CacheListener;

public final class CacheHolder {
    public static CacheListener cacheListener;
}
