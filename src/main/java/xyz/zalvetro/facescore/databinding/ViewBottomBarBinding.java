/*
 * Looks up the bottom bar's ad container and its back, help and next buttons under the given root,
 * once, at construction.
 */
package xyz.zalvetro.facescore.databinding;

import android.view.View;
import android.widget.FrameLayout;

import com.google.android.material.button.MaterialButton;

import xyz.zalvetro.facescore.R;

/**
 * View binding of the bottom bar (res/layout/view_bottom_bar.xml) that the crop and image-select
 * screens include.
 */
public final class ViewBottomBarBinding {
    public final FrameLayout adContainer;
    public final MaterialButton backButton;
    public final MaterialButton helpButton;
    public final MaterialButton nextButton;

    /**
     * Nothing here is checked, so an id missing from the root leaves that field null instead of
     * throwing.
     */
    public ViewBottomBarBinding(View root) {
        adContainer = root.findViewById(R.id.ad_container);
        backButton = root.findViewById(R.id.back_button);
        helpButton = root.findViewById(R.id.help_button);
        nextButton = root.findViewById(R.id.next_button);
    }
}
