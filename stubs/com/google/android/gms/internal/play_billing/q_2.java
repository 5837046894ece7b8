// Plain declaration for a library internal used only by an unconstructed kind of app.measurement.MultiTask (Play Billing).
package com.google.android.gms.internal.play_billing;

import java.util.ArrayList;

public class q_2 extends ArrayList {
    public static final o_2 c = new o_2();
}
