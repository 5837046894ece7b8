/*
 * Inflates activity_image_select with no parent. The private constructor resolves the image view,
 * both buttons and the two nested panel bindings once. inflate is the only way to create an
 * instance.
 */
package xyz.zalvetro.facescore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import xyz.zalvetro.facescore.R;

/**
 * View binding of the image-select screen (res/layout/activity_image_select.xml): firstButton
 * opens the camera, secondButton the album, imageView shows the picked image.
 */
public final class ActivityImageSelectBinding {
    public final View root;
    public final ImageView imageView;
    public final Button firstButton;
    public final Button secondButton;
    public final ViewIntroPanelBinding introBinding;
    public final ViewBottomBarBinding bottomBar;

    /**
     * None of these lookups is checked. An id the layout lacks leaves its field null, and the
     * error only appears when that field is first used.
     */
    private ActivityImageSelectBinding(View root) {
        this.root = root;
        imageView = root.findViewById(R.id.imageView);
        firstButton = root.findViewById(R.id.camera_button);
        secondButton = root.findViewById(R.id.album_button);
        // Both panel bindings receive sub-views found in this root, so the intro panel and bottom
        // bar must sit inside activity_image_select itself.
        introBinding = ViewIntroPanelBinding.bind(root.findViewById(R.id.intro_panel));
        bottomBar = new ViewBottomBarBinding(root.findViewById(R.id.bottom_bar));
    }

    public static ActivityImageSelectBinding inflate(LayoutInflater inflater) {
        return new ActivityImageSelectBinding(inflater.inflate(R.layout.activity_image_select, null, false));
    }
}
