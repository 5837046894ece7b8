// Plain declaration for an AppCompat popup internal, used only by unconstructed kinds of LayoutReadyListener (1-4).
package menu;

import widget.MenuListWindow;

public class MenuItemHolder {
    public MenuListWindow window;
}
