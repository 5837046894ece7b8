// Plain declaration for a library internal used only by an unconstructed kind of app.dispatch.DispatchTask (AppLovin).
package com.applovin.impl.sdk;

import android.app.Activity;

public class i_2 {
    public static void d(i_2 handler, Activity activity) {
    }

    public static void a(i_2 handler, String value) {
    }
}
