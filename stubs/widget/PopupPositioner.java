// Plain declaration for an AppCompat popup internal, used only by unconstructed kinds of LayoutReadyListener (1-4).
package widget;

import android.view.View;

public final class PopupPositioner {
    public static int textDirectionOf(View view) {
        return view.getTextDirection();
    }

    public static int textAlignmentOf(View view) {
        return view.getTextAlignment();
    }
}
