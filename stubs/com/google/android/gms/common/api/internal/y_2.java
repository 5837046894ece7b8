// Plain declaration for a library internal used only by an unconstructed kind of app.dispatch.TaskRunnable (Google Play services).
package com.google.android.gms.common.api.internal;

import gmsconnect.ConnectionHelper;
import java.util.Set;

public class y_2 {
    public ConnectionHelper j;
    public Set g;
    public Callbacks i;

    public static class Callbacks {
        public void g() {
        }
    }
}
