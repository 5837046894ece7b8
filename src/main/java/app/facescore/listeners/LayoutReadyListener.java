/*
 * Runs one of five layout reactions, chosen by kind, each time the view tree finishes a layout
 * pass. Kind 0 waits for a measured screen before building its views. Kinds 1 and 2 keep non-modal
 * popup menus aligned with their anchor or dismiss them, kind 3 opens a spinner popup once, and
 * every other kind repositions or dismisses a dropdown. The target object must be of the type its
 * kind expects, or the cast fails.
 */
package app.facescore.listeners;

import android.view.View;
import android.view.ViewTreeObserver;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.WeakHashMap;

import menu.CascadingPopup;
import menu.MenuItemHolder;
import menu.SubMenuPopup;
import viewcompat.ViewCompatRegistry;
import widget.DropdownPopup;
import widget.LayoutListenerRegistrar;
import widget.MenuListWindow;
import widget.PopupPositioner;
import widget.SpinnerPopupHost;

import xyz.zalvetro.facescore.activity.BaseLineSelectActivity;

public final class LayoutReadyListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final int kind;
    public final Object target;

    public LayoutReadyListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onGlobalLayout() {
        switch (this.kind) {
            case 0:
                BaseLineSelectActivity baseLineSelectActivity = (BaseLineSelectActivity) this.target;
                // Layout can run before the root has a size. Only when both width and height are
                // above zero is the listener removed, before initViews, so the views are built
                // once with real dimensions.
                if (baseLineSelectActivity.getBinding().root.getMeasuredWidth() > 0 && baseLineSelectActivity.getBinding().root.getMeasuredHeight() > 0) {
                    baseLineSelectActivity.getBinding().root.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    baseLineSelectActivity.initViews();
                    return;
                }
                return;
            case 1:
                CascadingPopup menuPopup = (CascadingPopup) this.target;
                if (menuPopup.isShowing()) {
                    ArrayList arrayList = menuPopup.shownMenus;
                    // Only menus whose first shown window is non-modal are tracked; an empty list
                    // or a modal first window leaves the popup as it is.
                    if (arrayList.size() > 0 && !((MenuItemHolder) arrayList.get(0)).window.modal) {
                        View view = menuPopup.shownAnchor;
                        // A missing or hidden anchor dismisses the whole cascade. Otherwise each
                        // shown window is shown again so it follows the anchor's new position.
                        if (view == null || !view.isShown()) {
                            menuPopup.dismiss();
                            return;
                        }
                        Iterator it = arrayList.iterator();
                        while (it.hasNext()) {
                            ((MenuItemHolder) it.next()).window.show();
                        }
                        return;
                    }
                    return;
                }
                return;
            case 2:
                SubMenuPopup subMenuPopup = (SubMenuPopup) this.target;
                if (subMenuPopup.isShowing()) {
                    MenuListWindow listPopupWindow = subMenuPopup.popupWindow;
                    // The same rule holds for a single menu window: a non-modal window follows a
                    // visible anchor and is dismissed when the anchor is gone.
                    if (!listPopupWindow.modal) {
                        View view2 = subMenuPopup.shownAnchor;
                        if (view2 == null || !view2.isShown()) {
                            subMenuPopup.dismiss();
                            return;
                        } else {
                            listPopupWindow.show();
                            return;
                        }
                    }
                    return;
                }
                return;
            case 3:
                SpinnerPopupHost spinnerPopupHost = (SpinnerPopupHost) this.target;
                // The popup opens with the host's text direction and alignment only if it is not
                // already showing. The listener is then removed, so this runs on one layout pass,
                // unless the host has no observer.
                if (!spinnerPopupHost.getInternalPopup().isShowing()) {
                    int textDirection = PopupPositioner.textDirectionOf(spinnerPopupHost);
                    int textAlignment = PopupPositioner.textAlignmentOf(spinnerPopupHost);
                    spinnerPopupHost.spinnerPopup.show(textDirection, textAlignment);
                }
                ViewTreeObserver viewTreeObserver = spinnerPopupHost.getViewTreeObserver();
                if (viewTreeObserver != null) {
                    LayoutListenerRegistrar.removeListener(viewTreeObserver, this);
                    return;
                }
                return;
            default:
                DropdownPopup dropdownPopup = (DropdownPopup) this.target;
                View view3 = dropdownPopup.anchorView;
                dropdownPopup.getClass();
                WeakHashMap weakHashMap = ViewCompatRegistry.registry;
                // getGlobalVisibleRect also fills visibleRect. A detached anchor, or one with no
                // visible area, dismisses the dropdown; otherwise the dropdown's width is
                // recomputed before it is shown again.
                if (!view3.isAttachedToWindow() || !view3.getGlobalVisibleRect(dropdownPopup.visibleRect)) {
                    dropdownPopup.dismiss();
                    return;
                } else {
                    dropdownPopup.updateContentWidth();
                    dropdownPopup.show();
                    return;
                }
        }
    }
}
