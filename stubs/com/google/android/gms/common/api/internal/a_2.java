// Plain declaration for a library internal used only by an unconstructed kind of app.dispatch.TaskRunnable (Google Play services).
package com.google.android.gms.common.api.internal;

public class a_2 {
}
