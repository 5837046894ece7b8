// Plain declaration for a library internal used only by an unconstructed kind of app.util.AppHelper (Mobile Ads (Dynamite)).
package probe;

import android.content.Context;

public interface ProbeSource {
    int getPrimaryVersion(Context context, String module, boolean enabled);

    int getSecondaryVersion(Context context, String module);
}
