// Plain declaration for a library internal used only by an unconstructed kind of app.dispatch.DispatchTask (AppLovin).
package com.applovin.impl.sdk;

public class NativeCrashReporter {
    public static void a(NativeCrashReporter reporter, com.applovin.impl.sdk.e_2.b_2 report) {
    }
}
