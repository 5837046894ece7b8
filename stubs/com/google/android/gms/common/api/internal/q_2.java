// Plain declaration for a library internal used only by an unconstructed kind of app.dispatch.TaskRunnable (Google Play services).
package com.google.android.gms.common.api.internal;

import gmscommon.ConnectionStatus;

public class q_2 {
    public void l(ConnectionStatus status, Object error) {
    }
}
