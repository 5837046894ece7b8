// Plain declaration for a library internal used only by an unconstructed kind of app.dispatch.TaskRunnable (ML Kit).
package com.google.android.gms.internal.mlkit_vision_common;

public class B_2 {
    public boolean d;
    public Object c;

    public void b() {
    }

    public Object e() {
        return null;
    }
}
