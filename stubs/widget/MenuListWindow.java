// Plain declaration for an AppCompat popup internal, used only by unconstructed kinds of LayoutReadyListener (1-4).
package widget;

public class MenuListWindow {
    public boolean modal;

    public void show() {
    }
}
