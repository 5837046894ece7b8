// Plain declaration for a library internal used only by an unconstructed kind of app.dispatch.TaskRunnable (ML Kit).
package com.google.android.gms.internal.mlkit_vision_common;

public class g1_2 {
    public Info l() {
        return null;
    }

    public static void m(g1_2 event) {
    }

    public static void o(g1_2 event, U1_2 info) {
    }

    public static class Info {
        public String l() {
            return null;
        }
    }
}
