// Plain declaration for a library internal used only by an unconstructed kind of app.dispatch.DispatchTask (AppLovin).
package com.applovin.impl.sdk;

import com.applovin.impl.p9;

public class AppLovinAdServiceImpl {
    public static void c(AppLovinAdServiceImpl service, p9 value) {
    }
}
