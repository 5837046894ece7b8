// Plain declaration for an AppCompat popup internal, used only by unconstructed kinds of LayoutReadyListener (1-4).
package menu;

import android.view.View;

import java.util.ArrayList;

public class CascadingPopup {
    public final ArrayList shownMenus = new ArrayList();
    public View shownAnchor;

    public boolean isShowing() {
        return false;
    }

    public void dismiss() {
    }
}
