// Plain declaration for a library internal used only by an unconstructed kind of app.dispatch.TaskRunnable (ML Kit).
package com.google.android.gms.internal.mlkit_vision_common;

import com.google.android.gms.tasks.Task;
import java.util.ArrayList;

public class k {
    public static ArrayList h;
    public String a;
    public String b;
    public Sink c;
    public Versions d;
    public Task e;
    public Task f;

    public static class Sink {
        public void a(Object event) {
        }
    }

    public static class Versions {
        public String a() {
            return null;
        }
    }
}
