package W2;

import android.view.View;
import android.widget.Button;

import xyz.zalvetro.facescore.R;

/** Binding of view_button_section: its one button. */
public final class ButtonSectionBinding {
    public final Button button;

    private ButtonSectionBinding(View view) {
        this.button = view.findViewById(R.id.button);
    }

    public static ButtonSectionBinding bind(View view) {
        return new ButtonSectionBinding(view);
    }
}
