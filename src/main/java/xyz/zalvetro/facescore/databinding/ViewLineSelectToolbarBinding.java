/*
 * Looks up the toolbar's ad container and its action and confirm buttons once, through bind,
 * because the constructor is private.
 */
package xyz.zalvetro.facescore.databinding;

import android.view.View;
import android.widget.FrameLayout;

import com.google.android.material.button.MaterialButton;

import xyz.zalvetro.facescore.R;

/** Binding of view_line_select_toolbar: the ad container and the help and confirm buttons. */
public final class ViewLineSelectToolbarBinding {
    public final FrameLayout adContainer;
    public final MaterialButton actionButton;
    public final MaterialButton confirmButton;

    /**
     * No lookup is checked: an id missing from the given view leaves that field null rather than
     * throwing.
     */
    private ViewLineSelectToolbarBinding(View view) {
        this.adContainer = view.findViewById(R.id.ad_container);
        this.actionButton = view.findViewById(R.id.action_button);
        this.confirmButton = view.findViewById(R.id.confirm_button);
    }

    public static ViewLineSelectToolbarBinding bind(View view) {
        return new ViewLineSelectToolbarBinding(view);
    }
}
