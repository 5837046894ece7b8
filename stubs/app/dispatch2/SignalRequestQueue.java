// Plain declaration for a library internal used only by an unconstructed kind of app.dispatch2.TaskRunnable (Mobile Ads).
package app.dispatch2;

import com.google.android.gms.internal.ads.xt;

public class SignalRequestQueue {
    public xt requests;
}
