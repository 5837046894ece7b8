// Plain declaration for a library internal used only by an unconstructed kind of app.dispatch.TaskRunnable (ML Kit).
package com.google.android.gms.internal.mlkit_vision_common;

import java.util.List;

public class U1_2 {
    public static B_2 r() {
        return null;
    }

    public static void n(U1_2 info, String value) {
    }

    public static void q(U1_2 info, String value) {
    }

    public static void u(U1_2 info, String value) {
    }

    public static void o(U1_2 info, List values) {
    }

    public static void p(U1_2 info) {
    }

    public static void t(U1_2 info, String value) {
    }

    public static void v(U1_2 info, String value) {
    }
}
