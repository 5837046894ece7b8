// Plain declaration for a library internal used only by an unconstructed kind of app.dispatch.TaskRunnable (Mobile Ads).
package com.google.android.gms.internal.ads;

public class QC {
}
