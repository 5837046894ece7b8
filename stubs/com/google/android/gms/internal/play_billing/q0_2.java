// Plain declaration for a library internal used only by an unconstructed kind of app.measurement.MultiTask (Play Billing).
package com.google.android.gms.internal.play_billing;

public class q0_2 {
    public q0_2(int kind) {
    }
}
