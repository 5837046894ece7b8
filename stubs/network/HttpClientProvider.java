// Plain declaration for a library internal used only by an unconstructed kind of app.util.AppHelper (Pangle).
package network;

import com.bytedance.sdk.component.yd.shy.ub;

public final class HttpClientProvider {
    public static ub get() {
        return null;
    }
}
