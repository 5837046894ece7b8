// Plain declaration for a library internal used only by an unconstructed kind of app.util.AppHelper (Play Billing).
package com.google.android.gms.internal.play_billing;

public class v1_2 {
    public Object a() {
        return null;
    }
}
