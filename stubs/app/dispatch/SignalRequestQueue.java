// Plain declaration for a library internal used only by an unconstructed kind of app.dispatch.TaskRunnable (Mobile Ads).
package app.dispatch;

import com.google.android.gms.internal.ads.xt;

public class SignalRequestQueue {
    public xt requests;
}
