// Plain declaration for a library internal used only by an unconstructed kind of app.dispatch.CallbackDispatcher (Flutter).
package io.flutter.util;

import android.view.View;

public class ViewUtils {
    public static boolean b(Class[] types, View view) {
        return false;
    }

    public interface ViewVisitor {
        boolean run(View view);
    }
}
