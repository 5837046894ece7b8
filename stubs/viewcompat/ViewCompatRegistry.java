// Plain declaration for an AppCompat popup internal, used only by unconstructed kinds of LayoutReadyListener (1-4).
package viewcompat;

import java.util.WeakHashMap;

public final class ViewCompatRegistry {
    public static final WeakHashMap registry = new WeakHashMap();
}
