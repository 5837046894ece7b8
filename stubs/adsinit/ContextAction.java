// Plain declaration for a library internal used only by an unconstructed kind of app.measurement.MultiTask (Mobile Ads).
package adsinit;

import android.content.Context;

public interface ContextAction {
    Object apply(Context context);
}
