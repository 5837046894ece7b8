// Plain declaration for a library internal used only by an unconstructed kind of app.dispatch.TaskRunnable (Google Play services).
package com.google.android.gms.common.api.internal;

public class e_2 {
    public final java.util.Map<Object, Object> l = new java.util.HashMap<>();
}
