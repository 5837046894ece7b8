// Plain declaration for a library internal used only by an unconstructed kind of app.dispatch.TaskRunnable (Mobile Ads).
package com.google.android.gms.internal.ads;

public class xt {
    public final java.util.ArrayDeque<Object> a = new java.util.ArrayDeque<>();
}
