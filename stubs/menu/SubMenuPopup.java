// Plain declaration for an AppCompat popup internal, used only by unconstructed kinds of LayoutReadyListener (1-4).
package menu;

import android.view.View;

import widget.MenuListWindow;

public class SubMenuPopup {
    public MenuListWindow popupWindow;
    public View shownAnchor;

    public boolean isShowing() {
        return false;
    }

    public void dismiss() {
    }
}
