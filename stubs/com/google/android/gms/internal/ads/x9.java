// Plain declaration for a library internal used only by an unconstructed kind of app.measurement.MultiTask (Mobile Ads).
package com.google.android.gms.internal.ads;

public final class x9 {
    public static final Object g1 = new Object();
    public static final t9 gd = new t9();
}
