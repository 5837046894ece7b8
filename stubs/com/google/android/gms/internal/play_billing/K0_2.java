// Plain declaration for a library internal used only by an unconstructed kind of app.dispatch.CallbackDispatcher (Crashlytics).
package com.google.android.gms.internal.play_billing;

public class K0_2 {
    public static String k(String a, String b, String c) {
        return null;
    }

    public static Object b(int value) {
        return null;
    }
}
