// Plain declaration for AndroidX's androidx.customview.widget.ViewDragHelper, used only by an
// unconstructed kind (3) of app.dispatch.TaskRunnable.
package androidx.customview.widget;

public class ViewDragHelper {
    public boolean continueSettling(boolean deferCallbacks) {
        return false;
    }
}
