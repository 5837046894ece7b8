// Plain declaration for a library internal used only by an unconstructed kind of app.measurement.MultiTask (Play Billing).
package com.google.android.gms.internal.play_billing;

import java.util.ArrayList;

public class u_2 extends ArrayList {
    public static final u_2 g = new u_2();
}
