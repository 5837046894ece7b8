// Plain declaration for a library internal used only by an unconstructed kind of app.dispatch.DispatchTask (AppLovin).
package com.applovin.impl.sdk;

import android.adservices.topics.GetTopicsRequest;
import java.util.List;

public class q_2 {
    public static void e(q_2 manager, List values) {
    }

    public static void c(q_2 manager, String value) {
    }

    public static void a(q_2 manager, GetTopicsRequest request) {
    }
}
