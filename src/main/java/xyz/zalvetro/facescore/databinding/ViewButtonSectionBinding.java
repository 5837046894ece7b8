/*
 * Finds the section's single button by id through bind, the only way in because the constructor is
 * private; a missing view leaves the field null.
 */
package xyz.zalvetro.facescore.databinding;

import android.view.View;
import android.widget.Button;

import xyz.zalvetro.facescore.R;

/** Binding of view_button_section: its one button. */
public final class ViewButtonSectionBinding {
    public final Button button;

    private ViewButtonSectionBinding(View view) {
        this.button = view.findViewById(R.id.button);
    }

    public static ViewButtonSectionBinding bind(View view) {
        return new ViewButtonSectionBinding(view);
    }
}
