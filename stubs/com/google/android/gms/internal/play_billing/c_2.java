// Plain declaration for a library internal used only by an unconstructed kind of app.measurement.MultiTask (Play Billing).
package com.google.android.gms.internal.play_billing;

public class c_2 {
}
