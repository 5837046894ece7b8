/*
 * Inflates activity_crop without a parent and looks up every view by id once, in the private
 * constructor, so the fields never change afterwards. The intro panel is wrapped through
 * ViewIntroPanelBinding.bind and the bottom bar through the ViewBottomBarBinding constructor. Each
 * of them receives its own sub-view of the root.
 */
package xyz.zalvetro.facescore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import xyz.zalvetro.facescore.R;

/**
 * View binding of the crop screen (res/layout/activity_crop.xml).
 */
public final class ActivityCropBinding {
    public final View root;
    public final TextView headlineText;
    public final ImageView imageView;
    public final ImageView maskImageView;
    public final ImageView frameImageView;
    public final TextView guideTextView;
    public final ImageView cornerLeft;
    public final ImageView cornerRight;
    public final ViewIntroPanelBinding introBinding;
    public final ViewBottomBarBinding bottomBar;

    /**
     * findViewById returns null for an id the layout lacks. Nothing here checks for that, so such
     * a field is simply null rather than an error at construction.
     */
    private ActivityCropBinding(View root) {
        this.root = root;
        headlineText = root.findViewById(R.id.headline_text);
        imageView = root.findViewById(R.id.imageView);
        maskImageView = root.findViewById(R.id.mask_image);
        frameImageView = root.findViewById(R.id.frame_image);
        guideTextView = root.findViewById(R.id.guide_text);
        cornerLeft = root.findViewById(R.id.corner_left);
        cornerRight = root.findViewById(R.id.corner_right);
        introBinding = ViewIntroPanelBinding.bind(root.findViewById(R.id.intro_panel));
        bottomBar = new ViewBottomBarBinding(root.findViewById(R.id.bottom_bar));
    }

    public static ActivityCropBinding inflate(LayoutInflater inflater) {
        // With a null parent, the layout_ attributes of the root are not applied at inflation. The
        // view's size is decided later by whoever adds the root, such as setContentView.
        return new ActivityCropBinding(inflater.inflate(R.layout.activity_crop, null, false));
    }
}
