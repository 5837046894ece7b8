/*
 * Finds the footer's button by id through bind, the only entry point because the constructor is
 * private; if the layout lacks it, the field is null.
 */
package xyz.zalvetro.facescore.databinding;

import android.view.View;
import android.widget.Button;

import xyz.zalvetro.facescore.R;

/** Binding of view_line_select_footer: its back button. */
public final class ViewLineSelectFooterBinding {
    public final Button button;

    private ViewLineSelectFooterBinding(View view) {
        this.button = view.findViewById(R.id.button);
    }

    public static ViewLineSelectFooterBinding bind(View view) {
        return new ViewLineSelectFooterBinding(view);
    }
}
