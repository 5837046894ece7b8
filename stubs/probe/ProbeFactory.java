// Plain declaration for a library internal used only by an unconstructed kind of app.util.AppHelper (Mobile Ads (Dynamite)).
package probe;

import android.content.Context;
import com.google.android.gms.internal.ads.C_2;

public interface ProbeFactory {
    C_2 createProbe(Context context, String module, ProbeSource source);
}
