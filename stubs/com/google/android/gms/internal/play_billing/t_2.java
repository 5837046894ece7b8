// Plain declaration for a library internal used only by an unconstructed kind of app.measurement.MultiTask (Play Billing).
package com.google.android.gms.internal.play_billing;

import android.os.Bundle;

import java.util.ArrayList;

public final class t_2 {
    public static int a = 0;

    public static int a(Bundle bundle, String tag) {
        return bundle.getInt("RESPONSE_CODE");
    }

    public static String f(Bundle bundle, String tag) {
        return bundle.getString("DEBUG_MESSAGE", "");
    }

    public static void g(String tag, String message) {
    }

    public static Bundle d(String libraryVersion, String sessionId, ArrayList batch, q0_2 options, Object extraParams) {
        return new Bundle();
    }
}
