// Plain declaration for an AppCompat popup internal, used only by unconstructed kinds of LayoutReadyListener (1-4).
package widget;

import android.content.Context;
import android.view.View;

public class SpinnerPopupHost extends View {
    public interface Popup {
        boolean isShowing();

        void show(int textDirection, int textAlignment);
    }

    public Popup spinnerPopup;

    public SpinnerPopupHost(Context context) {
        super(context);
    }

    public Popup getInternalPopup() {
        return spinnerPopup;
    }
}
