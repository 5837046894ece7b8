// Plain declaration for a library internal used only by an unconstructed kind of app.dispatch.DispatchTask (AppLovin).
package com.applovin.impl.sdk;

import com.applovin.sdk.AppLovinSdkInitializationConfiguration;

public class j {
    public static void k(j sdk, AppLovinSdkInitializationConfiguration configuration) {
    }
}
