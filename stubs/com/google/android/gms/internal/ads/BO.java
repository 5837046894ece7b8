// Plain declaration for a library internal used only by an unconstructed kind of app.measurement.MultiTask (Crashlytics data collection).
package com.google.android.gms.internal.ads;

public class BO {
    public Object g;
    public final Object d = new Object();
    public Object e;

    public BO() {
    }

    public BO(Object app) {
    }
}
