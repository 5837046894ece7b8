// Plain declaration for an AppCompat popup internal, used only by unconstructed kinds of LayoutReadyListener (1-4).
package widget;

import android.graphics.Rect;
import android.view.View;

public class DropdownPopup {
    public View anchorView;
    public final Rect visibleRect = new Rect();

    public void dismiss() {
    }

    public void updateContentWidth() {
    }

    public void show() {
    }
}
