package footer;

import android.view.View;
import android.widget.Button;

import xyz.zalvetro.facescore.R;

/** Binding of view_line_select_footer: its back button. */
public final class FooterBinding {
    public final Button button;

    private FooterBinding(View view) {
        this.button = view.findViewById(R.id.button);
    }

    public static FooterBinding bind(View view) {
        return new FooterBinding(view);
    }
}
