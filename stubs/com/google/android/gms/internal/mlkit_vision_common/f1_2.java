// Plain declaration for a library internal used only by an unconstructed kind of app.dispatch.TaskRunnable (ML Kit).
package com.google.android.gms.internal.mlkit_vision_common;

public class f1_2 extends B_2 {
}
